package com.talrevia.mapsdk;

import com.talrevia.mapsdk.location.LocationCameraController;

/**
 * Registered with the map's gestures so that a fling ends location tracking.
 */
public final class TrackingFlingListener {
    public final LocationCameraController locationCameraController;

    public TrackingFlingListener(LocationCameraController locationCameraController) {
        this.locationCameraController = locationCameraController;
    }
}
