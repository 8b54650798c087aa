/*
 * Connects the abstract map renderer to a GLSurfaceView. The constructor asks for an OpenGL ES 2
 * context, registers this object as the view's renderer and switches to drawing on request, so the
 * map redraws only after requestRender. Pause, resume and queued events are passed to the view,
 * whose GL thread then runs the surface callbacks.
 */
package com.talrevia.mapsdk.maps.renderer.glsurfaceview;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.talrevia.mapsdk.MapGLSurfaceView;
import com.talrevia.mapsdk.maps.renderer.MapRenderer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renders into a GLSurfaceView, on its GL thread, when asked.
 */
public class GLSurfaceViewMapRenderer extends MapRenderer implements GLSurfaceView.Renderer {
    public final MapGLSurfaceView glSurfaceView;

    public GLSurfaceViewMapRenderer(Context context, MapGLSurfaceView glSurfaceView, String localIdeographFontFamily,
                                    int renderCharset) {
        super(context, localIdeographFontFamily, renderCharset);
        this.glSurfaceView = glSurfaceView;
        // GLSurfaceView only accepts the client version before setRenderer, so this call has to
        // come first.
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setRenderer(this);
        // Only valid after setRenderer. From now on a frame is drawn on request or when the
        // surface is created or resized.
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    @Override
    public void onResume() {
        glSurfaceView.onResume();
    }

    @Override
    public void onPause() {
        glSurfaceView.onPause();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }

    @Override
    public void queueEvent(Runnable runnable) {
        glSurfaceView.queueEvent(runnable);
    }

    @Override
    public void requestRender() {
        glSurfaceView.requestRender();
    }
}
