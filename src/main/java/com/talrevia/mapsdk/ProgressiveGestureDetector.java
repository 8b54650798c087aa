package com.talrevia.mapsdk;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.HashSet;

/**
 * A multi-pointer gesture with a begin, progress and end. Subclasses start it from canStart by
 * setting isInProgress; it stops when its pointers lift, on cancel, or when interrupted, and then
 * gestureStopped runs with the release velocity.
 */
public abstract class ProgressiveGestureDetector extends MultiFingerGesture {
    public boolean isInProgress;
    public boolean interrupted;
    public VelocityTracker velocityTracker;
    public float velocityX;
    public float velocityY;

    public ProgressiveGestureDetector(Context context, GesturesManager manager) {
        super(context, manager);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
        boolean handled = super.onTouchEvent(event);
        int action = event.getActionMasked();
        boolean pointersLifted = (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP)
                && !getSupportedPointerCounts().contains(pointerIds.size());
        if (isInProgress && (interrupted || pointersLifted || action == MotionEvent.ACTION_CANCEL)) {
            gestureStopped();
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN || !isInProgress) {
            interrupted = false;
        }
        return handled;
    }

    @Override
    public void onGestureEnd() {
        if (isInProgress) {
            gestureStopped();
        }
    }

    /**
     * Ends the gesture: computes the release velocity and clears the state for the next one.
     */
    public void gestureStopped() {
        isInProgress = false;
        interrupted = false;
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
            velocityX = velocityTracker.getXVelocity();
            velocityY = velocityTracker.getYVelocity();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        reset();
    }

    /**
     * Clears what the gesture accumulated.
     */
    public void reset() {
    }

    /**
     * The pointer counts this gesture runs with.
     */
    public abstract HashSet getSupportedPointerCounts();
}
