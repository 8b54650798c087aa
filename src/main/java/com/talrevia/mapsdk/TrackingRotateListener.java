package com.talrevia.mapsdk;

import com.talrevia.mapsdk.location.LocationCameraController;

/**
 * Registered with the map's gestures so that a rotation ends compass tracking.
 */
public final class TrackingRotateListener {
    public final LocationCameraController cameraController;

    public TrackingRotateListener(LocationCameraController cameraController) {
        this.cameraController = cameraController;
    }
}
