package com.talrevia.mapsdk;

import android.view.GestureDetector;

/**
 * The single-pointer gestures: taps, double taps, long press, scroll and fling.
 */
public interface StandardGestureListener extends GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
}
