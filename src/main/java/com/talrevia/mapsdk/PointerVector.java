package com.talrevia.mapsdk;

/**
 * The vector between two pointers in the previous and the current event, and its current length.
 */
public final class PointerVector {
    public final float prevDx;
    public final float prevDy;
    public final float currDx;
    public final float currDy;
    public final float distance;

    public PointerVector(float prevDx, float prevDy, float currDx, float currDy) {
        this.prevDx = prevDx;
        this.prevDy = prevDy;
        this.currDx = currDx;
        this.currDy = currDy;
        this.distance = (float) Math.hypot(currDx, currDy);
    }
}
