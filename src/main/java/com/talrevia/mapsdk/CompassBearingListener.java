/*
 * Applies bearing results to the map camera only while the user tracking mode is TrackingCompass
 * and no camera transition is running. It then notifies the camera-change listener with reason -3.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.location.LocationCameraController;
import com.talrevia.mapsdk.maps.CameraUpdateBuilder;
import com.talrevia.mapsdk.maps.UserTrackingMode;

public final class CompassBearingListener implements ResultCallback {

    public final LocationCameraController controller;

    public CompassBearingListener(LocationCameraController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object result) {
        Float value = (Float) result;
        // In any other tracking mode the result is discarded, so compass readings do not rotate
        // the camera.
        if (controller.trackingMode == UserTrackingMode.TrackingCompass) {
            float bearing = value;
            if (!controller.isTransitioning) {
                controller.inaviMap.moveCamera(new CameraUpdateBuilder().bearingTo(bearing)
                        .build(controller.inaviMap.getCameraPosition()).setReason(-3));
                controller.cameraMoveListener.owner.cameraChangeListener.onCameraChange(-3);
            }
        }
    }
}
