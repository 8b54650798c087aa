/*
 * Calls InvMapView.notifySurfaceCreated for the renderer's map view. MapViewRenderer posts it to
 * the view when the GL surface is created.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.maps.InvMapView;

public final class MapReadyRunnable implements Runnable {
    public final MapViewRenderer renderer;

    public MapReadyRunnable(MapViewRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        InvMapView.notifySurfaceCreated(this.renderer.mapView);
    }
}
