package com.talrevia.mapsdk;

import com.talrevia.mapsdk.location.LocationCameraController;

/**
 * Registered with the map's gestures so that a rotation ends compass tracking.
 */
public final class InfoWindowListener {
    public final LocationCameraController cameraController;

    public InfoWindowListener(LocationCameraController cameraController) {
        this.cameraController = cameraController;
    }
}
