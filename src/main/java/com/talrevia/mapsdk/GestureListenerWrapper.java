/*
 * Forwards each gesture callback to the detector's listener only when detector.shouldHandle
 * accepts that callback's numeric code: 0 scroll, 5 single tap up, 6 long press, 7 fling, 8 show
 * press, 9 down, 10 double tap, 11 double-tap event, 12 single tap confirmed. The boolean
 * callbacks use a short-circuiting &&, so a rejected code returns false without calling the
 * listener. The void callbacks simply do nothing.
 */
package com.talrevia.mapsdk;

import android.view.MotionEvent;

public final class GestureListenerWrapper implements StandardGestureListener {
    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        // A long press has no return value, so a rejected one is dropped silently.
        if (detector.shouldHandle(6)) {
            ((StandardGestureListener) detector.listener).onLongPress(motionEvent);
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return detector.shouldHandle(0) && ((StandardGestureListener) detector.listener).onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return detector.shouldHandle(7) && ((StandardGestureListener) detector.listener).onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return detector.shouldHandle(5) && ((StandardGestureListener) detector.listener).onSingleTapUp(motionEvent);
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return detector.shouldHandle(9) && ((StandardGestureListener) detector.listener).onDown(motionEvent);
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        return detector.shouldHandle(10) && ((StandardGestureListener) detector.listener).onDoubleTap(motionEvent);
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return detector.shouldHandle(11) && ((StandardGestureListener) detector.listener).onDoubleTapEvent(motionEvent);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        return detector.shouldHandle(12) && ((StandardGestureListener) detector.listener).onSingleTapConfirmed(motionEvent);
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
        if (detector.shouldHandle(8)) {
            ((StandardGestureListener) detector.listener).onShowPress(motionEvent);
        }
    }

    /**
     * Shared by every callback: its shouldHandle gates the call, and its listener field, cast on
     * each call, receives it.
     */
    public final StandardGestureDetector detector;

    /**
     * detector.listener must implement StandardGestureListener, or every forwarded call throws
     * ClassCastException.
     */
    public GestureListenerWrapper(StandardGestureDetector detector) {
        this.detector = detector;
    }
}
