package com.talrevia.mapsdk;

import android.view.MotionEvent;

/**
 * Forwards each gesture callback to the registry's listener only when the matching gesture index
 * is enabled.
 */
public final class GestureListenerWrapper implements GestureListener2 {
    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        if (controller.shouldHandle(6)) {
            ((GestureListener2) controller.listener).onLongPress(motionEvent);
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // For a disabled gesture the listener is not called at all, and false leaves the event
        // unconsumed.
        return controller.shouldHandle(0) && ((GestureListener2) controller.listener).onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return controller.shouldHandle(7) && ((GestureListener2) controller.listener).onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return controller.shouldHandle(5) && ((GestureListener2) controller.listener).onSingleTapUp(motionEvent);
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return controller.shouldHandle(9) && ((GestureListener2) controller.listener).onDown(motionEvent);
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        return controller.shouldHandle(10) && ((GestureListener2) controller.listener).onDoubleTap(motionEvent);
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return controller.shouldHandle(11) && ((GestureListener2) controller.listener).onDoubleTapEvent(motionEvent);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        return controller.shouldHandle(12) && ((GestureListener2) controller.listener).onSingleTapConfirmed(motionEvent);
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
        if (controller.shouldHandle(8)) {
            ((GestureListener2) controller.listener).onShowPress(motionEvent);
        }
    }

    public final GestureRegistry controller;

    /**
     * controller.listener must implement GestureListener2, or every forwarded call throws
     * ClassCastException.
     */
    public GestureListenerWrapper(GestureRegistry controller) {
        this.controller = controller;
    }
}
