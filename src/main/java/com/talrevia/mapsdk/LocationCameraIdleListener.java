/*
 * Calls the location component's onCameraChanged with false once the camera settles. This is the
 * same call that LocationCameraChangeListener makes on every camera change.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.location.LocationComponent;
import com.talrevia.mapsdk.maps.InaviMap;

public final class LocationCameraIdleListener implements InaviMap.OnCameraIdleListener {
    public final LocationComponent component;

    public LocationCameraIdleListener(LocationComponent component) {
        this.component = component;
    }

    // Invoked when the camera idles.
    @Override
    public void onCameraIdle() {
        component.onCameraChanged(false);
    }
}
