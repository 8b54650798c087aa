package com.talrevia.mapsdk;

import com.talrevia.mapsdk.location.LocationComponent;

/**
 * Lets the tracking camera tell the location component that it moved the camera.
 */
public final class LocationCameraMoveListener {
    public final LocationComponent owner;

    public LocationCameraMoveListener(LocationComponent owner) {
        this.owner = owner;
    }
}
