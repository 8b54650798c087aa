package com.talrevia.mapsdk;

/**
 * Receives the steps of a pinch from ScaleGestureDetector.
 */
public interface ScaleGestureCallback {
    boolean onScaleBegin(ScaleGestureDetector detector);

    void onScale(ScaleGestureDetector detector);

    void onScaleEnd(ScaleGestureDetector detector, float velocityX, float velocityY);
}
