package com.talrevia.mapsdk;

import android.content.Context;
import android.view.MotionEvent;
import android.view.WindowManager;

/**
 * Base of the gesture detectors. handle() keeps the current and previous event and then passes
 * the event to onTouchEvent. A detector acts only while enabled and with a listener set.
 */
public abstract class GestureDetectorBase {
    public final Context context;
    public final WindowManager windowManager;
    public final GesturesManager manager;
    public Object listener;
    public boolean enabled = true;
    public MotionEvent currentEvent;
    public MotionEvent previousEvent;
    /**
     * Milliseconds since the ACTION_DOWN of the current gesture.
     */
    public long gestureDuration;

    public GestureDetectorBase(Context context, GesturesManager manager) {
        this.context = context;
        this.manager = manager;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public final boolean handle(MotionEvent event) {
        if (previousEvent != null) {
            previousEvent.recycle();
        }
        previousEvent = currentEvent;
        currentEvent = MotionEvent.obtain(event);
        gestureDuration = event.getEventTime() - event.getDownTime();
        return onTouchEvent(event);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Whether the gesture of the given type may run now.
     */
    public boolean shouldHandle(int gestureType) {
        return enabled && listener != null;
    }
}
