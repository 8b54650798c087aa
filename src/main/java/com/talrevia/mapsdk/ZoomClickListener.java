/*
 * Turns a button click into a one-step camera zoom, in or out as fixed at construction, then
 * reports the move through the camera event dispatcher.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;

import com.talrevia.mapsdk.maps.CameraAnimationType;
import com.talrevia.mapsdk.maps.CameraEventDispatcher;
import com.talrevia.mapsdk.maps.CameraUpdate;
import com.talrevia.mapsdk.maps.InvMapView;

public final class ZoomClickListener implements View.OnClickListener {

    public final InvMapView mapView;
    public final boolean zoomIn;
    public final CameraEventDispatcher state;


    public ZoomClickListener(@NonNull InvMapView mapView, boolean zoomIn, @NonNull CameraEventDispatcher state) {
        this.mapView = mapView;
        this.zoomIn = zoomIn;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        // Until the view has a map, a click does nothing and no event is dispatched.
        if (mapView.map != null) {
            CameraUpdate cameraUpdate;
            if (zoomIn) {
                cameraUpdate = CameraUpdate.zoomIn();
            } else {  // zoomOut
                cameraUpdate = CameraUpdate.zoomOut();
            }

            // The update eases with duration argument 500 and is tagged with reason -2.
            mapView.map.moveCamera(cameraUpdate.setAnimationType(CameraAnimationType.Easing, 500L).setReason(-2));
            // The same reason code is written to the dispatcher before the event fires, so
            // handlers of event 0 can read it.
            state.reason = -2;
            state.eventHandler.dispatchEvent(0);
        }
    }

}
