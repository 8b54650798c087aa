/*
 * One-shot camera state listener. When the camera reports idle, it posts the idle event to the
 * dispatcher's handler and unregisters itself, so it ignores all later state changes.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.maps.CameraController;

public final class CameraAnimationListener implements CameraStateListener {

    public final CameraController camera;

    public CameraAnimationListener(CameraController camera) {
        this.camera = camera;
    }

    @Override
    public final void onStateChanged(boolean isIdle) {
        if (isIdle) {
            camera.cameraEventDispatcher.eventHandler.dispatchEvent(3);
            camera.mapView.listeners.cameraListeners.remove(this);
        }
    }
}
