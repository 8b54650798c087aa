package com.talrevia.mapsdk;

import android.graphics.PointF;

import com.talrevia.mapsdk.maps.InvMapView;

/**
 * Hands a new user focal point to the gestures, which zoom and turn around it, and to the map
 * view, whose compass turns around it.
 */
public final class FocalPointDispatcher implements PointListener {
    public final InvMapView mapView;
    public final MapViewPivotSetter pivotSetter;

    public FocalPointDispatcher(InvMapView mapView) {
        this.mapView = mapView;
        this.pivotSetter = new MapViewPivotSetter(mapView);
    }

    @Override
    public void onPointUpdate(PointF point) {
        if (mapView.mapController != null) {
            mapView.mapController.focalOverride = point;
        }
        pivotSetter.onPointUpdate(point);
    }
}
