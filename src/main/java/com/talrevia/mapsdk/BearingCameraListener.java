/*
 * Applies each bearing result to the map camera unless the location camera is in a transition,
 * then reports the move to the camera-change listener, using reason code -3 for both.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.location.LocationCameraController;
import com.talrevia.mapsdk.maps.CameraUpdateBuilder;

public final class BearingCameraListener implements ResultCallback {

    public final LocationCameraController controller;

    public BearingCameraListener(LocationCameraController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object result) {
        // The result must be a Float; any other type fails the cast before the camera is touched.
        float bearing = (Float) result;
        if (!controller.isTransitioning) {
            controller.inaviMap.moveCamera(new CameraUpdateBuilder().bearingTo(bearing)
                    .build(controller.inaviMap.getCameraPosition()).setReason(-3));
            controller.cameraMoveListener.owner.cameraChangeListener.onCameraChange(-3);
        }
    }
}
