package com.talrevia.mapsdk;

import android.content.Context;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.List;

/**
 * Owns the map's gesture detectors and feeds each touch event to all of them.
 */
public final class GestureListener3 {
    public final GestureRegistry standardDetector;
    public final PanGestureDetector panDetector;
    public final RenderOptions scaleDetector;
    public final RotateGestureDetector rotateDetector;
    public final TiltGestureDetector tiltDetector;
    public final TiltGestureHandler sidewaysTiltDetector;
    public final ZoomGesture multiFingerTapDetector;
    public final List<GestureDetectorBase> detectors;

    public GestureListener3(Context context) {
        standardDetector = new GestureRegistry(context, this);
        panDetector = new PanGestureDetector(context, this);
        scaleDetector = new RenderOptions(context, this);
        rotateDetector = new RotateGestureDetector(context, this);
        tiltDetector = new TiltGestureDetector(context, this);
        sidewaysTiltDetector = new TiltGestureHandler(context, this);
        multiFingerTapDetector = new ZoomGesture(context, this);
        detectors = Arrays.asList(standardDetector, panDetector, scaleDetector, rotateDetector, tiltDetector,
                sidewaysTiltDetector, multiFingerTapDetector);
    }

    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        for (GestureDetectorBase detector : detectors) {
            handled |= detector.handle(event);
        }
        return handled;
    }
}
