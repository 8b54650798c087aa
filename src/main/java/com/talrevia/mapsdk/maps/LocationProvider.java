package com.talrevia.mapsdk.maps;

import android.location.Location;

/**
 * A source of locations for the map. activate starts delivering them to the listener, deactivate
 * stops.
 */
public interface LocationProvider {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    interface OnPermissionResultCallback {
        void onPermissionResult(boolean granted);
    }
}
