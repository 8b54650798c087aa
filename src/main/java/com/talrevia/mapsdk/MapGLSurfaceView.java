package com.talrevia.mapsdk;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * The GL surface the map is drawn on.
 */
public final class MapGLSurfaceView extends GLSurfaceView {
    public MapGLSurfaceView(Context context) {
        super(context);
    }
}
