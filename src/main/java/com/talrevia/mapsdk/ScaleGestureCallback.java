package com.talrevia.mapsdk;

/**
 * Receives the steps of a pinch from RenderOptions.
 */
public interface ScaleGestureCallback {
    boolean onScaleBegin(RenderOptions detector);

    void onScale(RenderOptions detector);

    void onScaleEnd(RenderOptions detector, float velocityX, float velocityY);
}
