/*
 * On every camera change, whatever reason code the map passes, it calls the location component's
 * onCameraChanged with false.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.location.LocationComponent;
import com.talrevia.mapsdk.maps.InaviMap;

public final class LocationCameraChangeListener implements InaviMap.OnCameraChangeListener {
    public final LocationComponent component;

    public LocationCameraChangeListener(LocationComponent component) {
        this.component = component;
    }

    @Override
    public final void onCameraChange(int reason) {
        this.component.onCameraChanged(false);
    }
}
