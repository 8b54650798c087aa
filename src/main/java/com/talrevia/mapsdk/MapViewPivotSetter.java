/*
 * Forwards each screen point update to the map view by storing it as the view's pivotPoint,
 * replacing any earlier value.
 */
package com.talrevia.mapsdk;

import android.graphics.PointF;

import com.talrevia.mapsdk.maps.InvMapView;

public final class MapViewPivotSetter implements PointListener {

    public final InvMapView view;


    public MapViewPivotSetter(InvMapView view) {
        this.view = view;
    }

    @Override
    public final void onPointUpdate(PointF screenPoint) {
        view.pivotPoint = screenPoint;
    }

}
