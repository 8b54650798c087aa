/*
 * Implements RendererCallback while holding only a final reference to the GLSurfaceView map
 * renderer given at construction; it declares no methods.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.maps.renderer.glsurfaceview.GLSurfaceViewMapRenderer;

public final class RendererDelegate implements RendererCallback
{

    public final GLSurfaceViewMapRenderer renderer;

    public RendererDelegate(GLSurfaceViewMapRenderer renderer)
    {
        this.renderer = renderer;
    }

}
