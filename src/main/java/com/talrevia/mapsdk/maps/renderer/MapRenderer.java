package com.talrevia.mapsdk.maps.renderer;

import android.content.Context;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Drives rendering on a GL thread. The surface callbacks run on that thread; the map itself is
 * drawn by the native renderer.
 */
public abstract class MapRenderer {
    public final Context context;
    public final String localIdeographFontFamily;
    public final int renderCharset;

    public MapRenderer(Context context, String localIdeographFontFamily, int renderCharset) {
        this.context = context;
        this.localIdeographFontFamily = localIdeographFontFamily;
        this.renderCharset = renderCharset;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    public void onDrawFrame(GL10 gl) {
    }

    /**
     * Runs the runnable on the GL thread.
     */
    public abstract void queueEvent(Runnable runnable);

    public abstract void requestRender();
}
