package com.talrevia.mapsdk;

import com.talrevia.mapsdk.location.LocationCameraController;

/**
 * Registered with the map's gestures so that a pan ends tracking. With ignoresTracking the pan
 * is only interrupted and tracking stays.
 */
public final class TrackingMoveListener {
    public final LocationCameraController cameraController;
    public boolean ignoresTracking;

    public TrackingMoveListener(LocationCameraController cameraController) {
        this.cameraController = cameraController;
    }
}
