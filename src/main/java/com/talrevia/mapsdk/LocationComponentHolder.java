package com.talrevia.mapsdk;

import com.talrevia.mapsdk.location.LocationComponent;

/**
 * Lets the tracking camera tell the location component that it moved the camera.
 */
public final class LocationComponentHolder {
    public final LocationComponent owner;

    public LocationComponentHolder(LocationComponent owner) {
        this.owner = owner;
    }
}
