/*
 * Creates the map's seven gesture detectors, giving each this manager so they can reach one
 * another through its fields, and fans every touch event out to them in list order.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.List;

/**
 * Owns the map's gesture detectors and feeds each touch event to all of them.
 */
public final class GesturesManager {
    public final StandardGestureDetector standardDetector;
    public final PanGestureDetector panDetector;
    public final ScaleGestureDetector scaleDetector;
    public final RotateGestureDetector rotateDetector;
    public final TiltGestureDetector tiltDetector;
    public final SidewaysTiltGestureDetector sidewaysTiltDetector;
    public final MultiFingerTapGestureDetector multiFingerTapDetector;
    public final List<GestureDetectorBase> detectors;

    public GesturesManager(Context context) {
        standardDetector = new StandardGestureDetector(context, this);
        panDetector = new PanGestureDetector(context, this);
        scaleDetector = new ScaleGestureDetector(context, this);
        rotateDetector = new RotateGestureDetector(context, this);
        tiltDetector = new TiltGestureDetector(context, this);
        sidewaysTiltDetector = new SidewaysTiltGestureDetector(context, this);
        multiFingerTapDetector = new MultiFingerTapGestureDetector(context, this);
        // Arrays.asList gives a fixed-size list, so detectors cannot be added or removed later.
        detectors = Arrays.asList(standardDetector, panDetector, scaleDetector, rotateDetector, tiltDetector,
                sidewaysTiltDetector, multiFingerTapDetector);
    }

    /**
     * Expects every MotionEvent of the view in sequence, since each detector keeps the current and
     * previous event.
     */
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        for (GestureDetectorBase detector : detectors) {
            // |= does not short-circuit, so every detector sees every event even after one returns
            // true; the result is true if any did.
            handled |= detector.handle(event);
        }
        return handled;
    }
}
