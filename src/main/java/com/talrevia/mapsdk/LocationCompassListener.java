/*
 * Passes each heading from CompassSensor, in degrees within [0, 360), straight to the location
 * component as its bearing.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.location.LocationComponent;

/**
 * Feeds compass headings to the location component.
 */
public final class LocationCompassListener {
    public final LocationComponent component;

    public LocationCompassListener(LocationComponent component) {
        this.component = component;
    }

    public void onCompassChanged(float heading) {
        component.setBearing(heading);
    }
}
