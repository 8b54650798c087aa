/*
 * Detects a one- or two-finger drag. canStart runs on each pointer update and keeps two points:
 * where the focal point began, which the start threshold is measured from, and where it was on the
 * previous call, which each reported step is measured from. The base class stops the gesture once
 * the pointer count leaves SUPPORTED_POINTERS, and reset then clears both points.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.graphics.PointF;
import android.view.VelocityTracker;

import java.util.HashSet;

/**
 * Detects a move of the pointers' focal point. It starts once the focal point has travelled
 * movementThreshold pixels and then reports each step to its ScrollGestureHandler.
 */
public class MoveGestureDetector extends ProgressiveGestureDetector {
    /**
     * One and two pointers; lifting down to zero or rising to three ends the drag.
     */
    public static final HashSet<Integer> SUPPORTED_POINTERS = new HashSet<>();

    static {
        SUPPORTED_POINTERS.add(1);
        SUPPORTED_POINTERS.add(2);
    }

    public float movementThreshold;
    public PointF startFocalPoint;
    public PointF lastFocalPoint;

    public MoveGestureDetector(Context context, GesturesManager manager) {
        super(context, manager);
    }

    @Override
    public boolean canStart() {
        // On the first call there is no previous point, so the step is zero.
        PointF last = lastFocalPoint == null ? focalPoint : lastFocalPoint;
        lastFocalPoint = focalPoint;
        if (startFocalPoint == null) {
            startFocalPoint = focalPoint;
        }
        // Previous minus current: a move from (100,100) to (103,104) reports -3 and -4.
        float distanceX = last.x - focalPoint.x;
        float distanceY = last.y - focalPoint.y;
        if (isInProgress) {
            ((ScrollGestureHandler) listener).onScroll(this, distanceX, distanceY);
            return true;
        }
        // This is the straight-line distance from the start, so moving from (100,100) to (103,104)
        // counts as 5 pixels.
        if (shouldHandle(4) && Math.hypot(focalPoint.x - startFocalPoint.x, focalPoint.y - startFocalPoint.y) >= movementThreshold) {
            isInProgress = true;
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            ((ScrollGestureHandler) listener).onScroll(this, distanceX, distanceY);
            return true;
        }
        return false;
    }

    @Override
    public int minPointerCount() {
        return 1;
    }

    @Override
    public void reset() {
        // The next gesture then measures from its own first focal point.
        startFocalPoint = null;
        lastFocalPoint = null;
    }

    @Override
    public HashSet getSupportedPointerCounts() {
        return SUPPORTED_POINTERS;
    }
}
