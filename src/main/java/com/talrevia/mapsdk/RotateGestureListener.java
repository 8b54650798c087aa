package com.talrevia.mapsdk;

/**
 * Rotation gesture listener and override required methods
 */
public abstract class RotateGestureListener {

    /**
     * Method triggered when detected rotation gesture
     */
    public abstract void onRotate(RotateGestureDetector detector, float angle);

    /**
     * Method triggered when detected fling gesture
     */
    public abstract void onFling(RotateGestureDetector detector, float velotiyX, float velotiyY, float angularVelocity);
}
