package com.talrevia.mapsdk;

import com.talrevia.mapsdk.location.LocationComponent;

/**
 * Feeds compass headings to the location component.
 */
public final class LocationComponentRef {
    public final LocationComponent component;

    public LocationComponentRef(LocationComponent component) {
        this.component = component;
    }

    public void onCompassChanged(float heading) {
        component.setBearing(heading);
    }
}
