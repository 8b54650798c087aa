package com.talrevia.mapsdk.maps;

import android.os.Handler;
import android.os.Looper;

import com.talrevia.mapsdk.CameraAnimationListener;
import com.talrevia.mapsdk.CameraFinishRunnable;
import com.talrevia.mapsdk.CameraStateListener;

/**
 * Moves the camera through the renderer and reports the moves as camera events: a move start with
 * the update's reason, changes while it moves, and idle when it stops. cameraPosition caches the
 * renderer's camera until the next change.
 */
public final class CameraController {
    public final NativeMap nativeMap;
    public final InvMapView mapView;
    public final CameraEventDispatcher cameraEventDispatcher;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CameraPosition cameraPosition;
    /**
     * The animated update in flight, whose finish or cancel callback is still due.
     */
    public CameraUpdate pendingUpdate;
    public CameraAnimationListener idleListener;

    public CameraController(NativeMap nativeMap, InvMapView mapView, CameraEventDispatcher cameraEventDispatcher) {
        this.nativeMap = nativeMap;
        this.mapView = mapView;
        this.cameraEventDispatcher = cameraEventDispatcher;
    }

    public CameraPosition readCameraPosition() {
        return ((NativeMapView) nativeMap).getCameraPosition();
    }

    public CameraPosition getCameraPosition() {
        if (cameraPosition == null) {
            cameraPosition = readCameraPosition();
        }
        return cameraPosition;
    }

    /**
     * Reads the camera again and shows it in the map widgets.
     */
    public void refresh() {
        cameraPosition = readCameraPosition();
        if (mapView.map != null) {
            mapView.map.uiSettings.onCameraChanged(cameraPosition, mapView.map.locationComponent);
        }
    }

    public void moveCamera(InaviMap map, CameraUpdate update) {
        CameraPosition target = update.computePosition(map);
        NativeMapView nativeMapView = (NativeMapView) nativeMap;
        if (target == null || nativeMapView.checkState("moveCamera")) {
            return;
        }
        cancelTransitions();
        cameraEventDispatcher.reason = update.reason;
        cameraEventDispatcher.eventHandler.dispatchEvent(0);
        if (update.animationType == CameraAnimationType.None || update.durationMs <= 0) {
            nativeMapView.jumpTo(target);
            cameraPosition = null;
            handler.post(new CameraFinishRunnable(new CameraUpdateWrapper(update)));
            cameraEventDispatcher.eventHandler.dispatchEvent(3);
        } else {
            pendingUpdate = update;
            idleListener = new CameraAnimationListener(this);
            mapView.listeners.cameraListeners.add(idleListener);
            nativeMapView.animateTo(target, update.animationType, update.durationMs);
        }
    }

    /**
     * Called when the renderer has moved the camera. An animated move that ends here finishes the
     * update in flight.
     */
    public void onCameraChanged(boolean animated) {
        cameraPosition = null;
        cameraEventDispatcher.onCameraChange(cameraEventDispatcher.reason);
        if (animated && pendingUpdate != null) {
            handler.post(new CameraFinishRunnable(new CameraUpdateWrapper(pendingUpdate)));
            pendingUpdate = null;
        }
        for (Object listener : mapView.listeners.cameraListeners) {
            ((CameraStateListener) listener).onStateChanged(animated);
        }
    }

    /**
     * Stops the update in flight; its cancel callback runs.
     */
    public void cancelTransitions() {
        if (pendingUpdate != null) {
            pendingUpdate.internalListener.onCancel();
            pendingUpdate = null;
            mapView.listeners.cameraListeners.remove(idleListener);
            cameraEventDispatcher.eventHandler.dispatchEvent(3);
        }
    }

    /**
     * Pans by a pixel offset.
     */
    public void moveBy(double offsetX, double offsetY, long durationMs) {
        NativeMapView nativeMapView = (NativeMapView) nativeMap;
        if (!nativeMapView.checkState("moveBy")) {
            nativeMapView.moveBy(offsetX, offsetY, durationMs);
        }
    }
}
