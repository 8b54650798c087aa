package com.talrevia.mapsdk;

import com.talrevia.mapsdk.location.LocationComponent;

/**
 * Called when the camera has reached the location after tracking started; the location component
 * then shows the last location again.
 */
public final class LocationTransitionListener {
    public final LocationComponent component;

    public LocationTransitionListener(LocationComponent component) {
        this.component = component;
    }

    public void onTransitionFinished() {
        component.updateLocation(component.lastLocation, true);
    }
}
