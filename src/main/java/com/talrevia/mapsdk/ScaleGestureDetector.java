package com.talrevia.mapsdk;

import android.content.Context;
import android.view.VelocityTracker;

import java.util.HashSet;

/**
 * Detects a two-finger pinch. span is the distance between the fingers; the gesture starts once
 * it has changed by pinchTarget pixels since the fingers went down, and then reports each step,
 * with scaleFactor the ratio to the previous span, to its ScaleGestureCallback.
 */
public final class ScaleGestureDetector extends ProgressiveGestureDetector {
    public static final HashSet<Integer> SUPPORTED_POINTERS = new HashSet<>();

    static {
        SUPPORTED_POINTERS.add(2);
    }

    public float span;
    public float previousSpan;
    public float startSpan;
    public float scaleFactor = 1.0F;
    /**
     * True while the fingers move together, zooming out.
     */
    public boolean reverse;
    public float pinchTarget;

    public ScaleGestureDetector(Context context, GesturesManager manager) {
        super(context, manager);
    }

    @Override
    public boolean canStart() {
        PointerVector vector = pointerDeltas.get(new PointerPair(pointerIds.get(0), pointerIds.get(1)));
        previousSpan = (float) Math.hypot(vector.prevDx, vector.prevDy);
        span = vector.distance;
        if (startSpan == 0.0F) {
            startSpan = previousSpan;
        }
        scaleFactor = previousSpan == 0.0F ? 1.0F : span / previousSpan;
        reverse = span < startSpan;
        ScaleGestureCallback handler = (ScaleGestureCallback) listener;
        if (isInProgress) {
            handler.onScale(this);
            return true;
        }
        if (shouldHandle(1) && Math.abs(span - startSpan) >= pinchTarget && handler.onScaleBegin(this)) {
            isInProgress = true;
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            return true;
        }
        return false;
    }

    @Override
    public void gestureStopped() {
        super.gestureStopped();
        ((ScaleGestureCallback) listener).onScaleEnd(this, velocityX, velocityY);
    }

    @Override
    public void reset() {
        startSpan = 0.0F;
    }

    @Override
    public HashSet getSupportedPointerCounts() {
        return SUPPORTED_POINTERS;
    }
}
