/*
 * Applies each zoom result to the map camera unless the location camera is transitioning, then
 * notifies the camera-change listener, using reason -3 for both.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.location.LocationCameraController;
import com.talrevia.mapsdk.maps.CameraUpdateBuilder;

public final class ZoomListener implements ResultCallback {

    public final LocationCameraController controller;

    public ZoomListener(LocationCameraController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object result) {
        // The result must be a Float; any other type fails the cast before the camera moves.
        float zoom = (Float) result;
        if (!controller.isTransitioning) {
            controller.inaviMap.moveCamera(new CameraUpdateBuilder().zoomTo(zoom)
                    .build(controller.inaviMap.getCameraPosition()).setReason(-3));
            controller.cameraMoveListener.owner.cameraChangeListener.onCameraChange(-3);
        }
    }
}
