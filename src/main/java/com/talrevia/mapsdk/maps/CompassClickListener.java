/*
 * Click handler for the compass that turns the bearing back to 0 with a duration argument of 150.
 * It rotates around the view's pivot point, or around the controller's center when no pivot is
 * set. It then records reason -2 on the camera dispatcher, dispatches event 0 and flags the
 * compass as animating.
 */
package com.talrevia.mapsdk.maps;

import android.graphics.PointF;
import android.view.View;

public final class CompassClickListener implements View.OnClickListener {

    public final InvMapView mapView;
    public final CameraEventDispatcher dispatcher;

    public CompassClickListener(InvMapView mapView, CameraEventDispatcher dispatcher) {
        this.mapView = mapView;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onClick(View view) {
        InaviMap map = mapView.map;
        // Clicks before a map is attached, or without a compass view, do nothing.
        if (map != null && mapView.compassView != null) {
            // rotate the camera back to north around the pivot or the center point
            PointF pivotPoint = mapView.pivotPoint;
            if (pivotPoint != null) {
                ((NativeMapView) map.cameraTransform.nativeMap).setBearing(0.0,
                        pivotPoint.x,
                        pivotPoint.y,
                        150L);
            } else {
                PointF centerPoint = mapView.mapController.getCenter();
                ((NativeMapView) map.cameraTransform.nativeMap).setBearing(0.0,
                        centerPoint.x,
                        centerPoint.y,
                        150L);
            }
            // The reason is written before dispatching, so it is already in place when event 0
            // goes out.
            dispatcher.reason = -2;
            dispatcher.eventHandler.dispatchEvent(0);
            mapView.compassView.setIsAnimating(true);
        }
    }
}
