package com.talrevia.mapsdk;

import android.view.MotionEvent;

/**
 * Forwards each gesture callback to the registry's listener only when the matching gesture index
 * is enabled.
 */
public final class GestureListenerWrapper implements StandardGestureListener {
    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        if (controller.shouldHandle(6)) {
            ((StandardGestureListener) controller.listener).onLongPress(motionEvent);
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // For a disabled gesture the listener is not called at all, and false leaves the event
        // unconsumed.
        return controller.shouldHandle(0) && ((StandardGestureListener) controller.listener).onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return controller.shouldHandle(7) && ((StandardGestureListener) controller.listener).onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return controller.shouldHandle(5) && ((StandardGestureListener) controller.listener).onSingleTapUp(motionEvent);
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return controller.shouldHandle(9) && ((StandardGestureListener) controller.listener).onDown(motionEvent);
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        return controller.shouldHandle(10) && ((StandardGestureListener) controller.listener).onDoubleTap(motionEvent);
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return controller.shouldHandle(11) && ((StandardGestureListener) controller.listener).onDoubleTapEvent(motionEvent);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        return controller.shouldHandle(12) && ((StandardGestureListener) controller.listener).onSingleTapConfirmed(motionEvent);
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
        if (controller.shouldHandle(8)) {
            ((StandardGestureListener) controller.listener).onShowPress(motionEvent);
        }
    }

    public final StandardGestureDetector controller;

    /**
     * controller.listener must implement StandardGestureListener, or every forwarded call throws
     * ClassCastException.
     */
    public GestureListenerWrapper(StandardGestureDetector controller) {
        this.controller = controller;
    }
}
