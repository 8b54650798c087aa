/*
 * Makes three StandardGestureListener callbacks final no-ops: onShowPress does nothing, and
 * onScroll and onDoubleTap return false. Subclasses implement only the rest and cannot override
 * these three.
 */
package com.talrevia.mapsdk;

import android.view.MotionEvent;

public abstract class GestureAdapter implements StandardGestureListener {

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        return false;
    }
}
