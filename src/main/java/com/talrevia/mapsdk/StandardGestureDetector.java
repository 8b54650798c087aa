package com.talrevia.mapsdk;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Detects the single-pointer gestures with the platform GestureDetector and forwards each enabled
 * one to its StandardGestureListener.
 */
public final class StandardGestureDetector extends GestureDetectorBase {
    public final GestureDetector gestureDetector;

    public StandardGestureDetector(Context context, GesturesManager manager) {
        super(context, manager);
        gestureDetector = new GestureDetector(context, new GestureListenerWrapper(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return enabled && gestureDetector.onTouchEvent(event);
    }
}
