/*
 * Keeps the map's UI settings in step with the camera. After every rendered frame it reads the
 * current camera position and hands it, with the location component, to
 * uiSettings.onCameraChanged. The constructor registers the one instance in six registry lists and
 * as a rendering-frame listener, so mapView.listeners must already exist when it runs.
 */
package com.talrevia.mapsdk.maps;

import com.talrevia.mapsdk.CameraStateListener;
import com.talrevia.mapsdk.MapMoveListener;
import com.talrevia.mapsdk.MapTrackingListener;
import com.talrevia.mapsdk.MarkerTag;
import com.talrevia.mapsdk.OverlayTag;
import com.talrevia.mapsdk.ViewTag;

import java.util.ArrayList;

// 외부 이벤트(렌더링, 이동 등)를 수신하여 맵의 후처리 작업을 담당하는 리스너
public final class MapEventListener implements OverlayTag, InvMapView.OnDidFinishRenderingFrameListener, ViewTag, MarkerTag, MapMoveListener, CameraStateListener, MapTrackingListener {
    public final InvMapView mapView;

    public final ArrayList listeners;

    /**
     * Registration happens only here, with no matching removal shown. Each new instance for the
     * same view is added again and receives every event alongside the earlier ones.
     */
    public MapEventListener(InvMapView mapView) {
        this.mapView = mapView;
        this.listeners = new ArrayList();

        mapView.listeners.frameListeners.add(this);
        mapView.addOnDidFinishRenderingFrameListener(this);

        mapView.listeners.flingListeners.add(this);
        mapView.listeners.tiltListeners.add(this);
        mapView.listeners.moveListeners.add(this);
        mapView.listeners.scaleListeners.add(this);
        mapView.listeners.trackingListeners.add(this);
    }

    @Override
    public final void onStateChanged(boolean animated) {
        InaviMap inaviMap = this.mapView.map;
    }

    @Override
    public final void onDidFinishRenderingFrame(boolean fully) {
        InaviMap map = this.mapView.map;
        // map stays null until the view has one. Frames rendered before then are ignored rather
        // than failing.
        if (map != null) {
            CameraPosition cameraPosition = map.cameraTransform.getCameraPosition();
            map.uiSettings.onCameraChanged(cameraPosition, map.locationComponent);
        }
    }
}
