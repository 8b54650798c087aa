/*
 * GL surface renderer bound to an InvMapView. When the surface is created, it first posts a
 * MapReadyRunnable to the view, so notifySurfaceCreated runs later on the view's thread. It then
 * lets the base renderer set up the surface.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.talrevia.mapsdk.maps.InvMapView;
import com.talrevia.mapsdk.maps.renderer.glsurfaceview.GLSurfaceViewMapRenderer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class MapViewRenderer extends GLSurfaceViewMapRenderer {
    public final InvMapView mapView;

    public MapViewRenderer(InvMapView mapView, Context context, MapGLSurfaceView glSurfaceView, String style, int rendererType) {
        super(context, glSurfaceView, style, rendererType);
        this.mapView = mapView;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        this.mapView.post(new MapReadyRunnable(this));
        super.onSurfaceCreated(gl, config);
    }
}
