/*
 * Base for multi-pointer gesture detectors. It tracks which pointer ids are down, rejects
 * MotionEvent sequences that do not follow from the tracked count, and recomputes the spans
 * between each pair of pointers on accepted moves. onTouchEvent checks the action, updates
 * pointerIds, sets focalPoint and, on a move with enough pointers, fills pointerDeltas; subclasses
 * read these fields after calling it. isNearEdge, also used by shouldHandle, blocks gestures whose
 * pointers touch the display edge or are closer than minDistance.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class MultiFingerGesture extends GestureDetectorBase {

    /**
     * Ids in the order their pointers went down; pairs in pointerDeltas are formed in this order.
     */
    public final ArrayList<Integer> pointerIds = new ArrayList<Integer>();
    public final HashMap<PointerPair, PointerVector> pointerDeltas = new HashMap<>();
    public final EmptyHolder tracker = new EmptyHolder();
    public PointF focalPoint = new PointF();
    /**
     * System edge slop in pixels: the width of the border band that isNearEdge treats as too close
     * to the edge.
     */
    public final float edgeSlop;

    /**
     * Display size, refreshed on each ACTION_DOWN so that a size change between gestures is picked
     * up.
     */
    public DisplayMetrics displayMetrics;

    public float minDistance;

    public MultiFingerGesture(Context context, GesturesManager manager) {
        super(context, manager);
        edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
        // getRealMetrics gives the full display size, which is compared with the raw screen
        // coordinates in isNearEdge. Without a window manager, the resource metrics are used
        // instead.
        if (windowManager != null) {
            displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        } else {
            displayMetrics = context.getResources().getDisplayMetrics();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        boolean inconsistent = false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (windowManager != null) {
                displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
            } else {
                displayMetrics = context.getResources().getDisplayMetrics();
            }
        }

        // permitted actions, one per byte, derived from the current and the tracked pointer count
        int pointerCount = event.getPointerCount();
        int trackedCount = pointerIds.size();
        long expectedEvents;
        // With nothing tracked, only ACTION_DOWN (0) is allowed. One more pointer than tracked
        // allows only ACTION_POINTER_DOWN (5). Equal counts pack two actions: for one pointer,
        // (1<<8)+2 = 258 allows MOVE (2) or UP (1); for more, (6<<8)+2 = 1538 allows MOVE or
        // POINTER_UP (6). Fewer pointers than tracked, or a gap of more than one, give 255, which
        // matches no action.
        if (trackedCount == 0) {
            expectedEvents = 0L;
        } else if (Math.abs(pointerCount - trackedCount) <= 1) {
            if (pointerCount > trackedCount) {
                expectedEvents = 5L;
            } else if (pointerCount >= trackedCount) {
                expectedEvents = ((pointerCount == 1 ? 1L : 6L) << 8) + 2L;
            } else {
                expectedEvents = 255L;
            }
        } else {
            expectedEvents = 255L;
        }
        boolean hasUnexpectedEvents = false;
        // The loop tests the low byte and shifts right by eight. For example, action 1 against 258
        // fails on 2, shifts to 1 and matches, while 255 shifts to 0 and flags the event.
        // ACTION_CANCEL (3) never matches.
        if (action != expectedEvents) {
            while (true) {
                if (expectedEvents == 0) {
                    hasUnexpectedEvents = true;
                    break;
                }
                if (action == (expectedEvents & 0xFF)) {
                    break;
                }
                expectedEvents = expectedEvents >> 8;
            }
        }

        // A move must still contain every tracked pointer id; otherwise the tracking is stale.
        if (action == MotionEvent.ACTION_MOVE) {
            for (Integer pointerId : pointerIds) {
                if (event.findPointerIndex(pointerId) == -1) {
                    hasUnexpectedEvents = true;
                    break;
                }
            }
        }

        if (hasUnexpectedEvents) {
            // reset if required
            if (this instanceof ProgressiveGestureDetector && ((ProgressiveGestureDetector) this).isInProgress) {
                ((ProgressiveGestureDetector) this).gestureStopped();
            }
            // Clearing lets an ACTION_DOWN that caused the reset start fresh tracking below. Any
            // other inconsistent action leaves nothing tracked until the next down.
            pointerIds.clear();
            pointerDeltas.clear();
            inconsistent = true;
        }

        // handle consistent events
        if (!inconsistent || action == MotionEvent.ACTION_DOWN) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    // The id added is that of the pointer at getActionIndex, the one that just
                    // went down, which is not always index 0.
                    pointerIds.add(event.getPointerId(event.getActionIndex()));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    // Removal is by Integer value, not by list index, so the lifted pointer's id
                    // is the one dropped.
                    pointerIds.remove(Integer.valueOf(event.getPointerId(event.getActionIndex())));
                    break;
            }
        }

        // The focal point is the mean of all pointers in the event, tracked or not; for example,
        // pointers at (100,200) and (300,400) give (200,300).
        int count = event.getPointerCount();
        float sumX = 0;
        float sumY = 0;
        for (int i = 0; i < count; i++) {
            sumX += event.getX(i);
            sumY += event.getY(i);
        }

        focalPoint = new PointF(sumX / count, sumY / count);

        // On an inconsistent event nothing else is computed and false is returned.
        if (inconsistent) {
            Log.w("MultiFingerGesture", "Some MotionEvents were not passed to the library"
                    + " or events from different view trees are merged.");
        } else if (action == MotionEvent.ACTION_MOVE && pointerIds.size() >= minPointerCount()) {
            // only handle measured movements where geometry is good enough
            if (currentEvent.getPressure() / previousEvent.getPressure() > 0.67f) {
                // recalculate all deltas
                pointerDeltas.clear();
                // One entry per unordered pair, with i before j, so three pointers give three
                // pairs. Each vector holds the pair's previous x and y separation, then the
                // current one. For example, positions (0,0) and (100,0) moving to (0,0) and
                // (150,0) give (100,0,150,0).
                for (int i = 0; i < pointerIds.size() - 1; i++) {
                    for (int j = i + 1; j < pointerIds.size(); j++) {
                        Integer firstPointerId = pointerIds.get(i);
                        Integer secondPointerId = pointerIds.get(j);
                        float x1 = previousEvent.getX(previousEvent.findPointerIndex(firstPointerId));
                        float y1 = previousEvent.getY(previousEvent.findPointerIndex(firstPointerId));
                        float x2 = previousEvent.getX(previousEvent.findPointerIndex(secondPointerId));
                        float y2 = previousEvent.getY(previousEvent.findPointerIndex(secondPointerId));
                        float x3 = currentEvent.getX(currentEvent.findPointerIndex(firstPointerId));
                        float y3 = currentEvent.getY(currentEvent.findPointerIndex(firstPointerId));
                        float x4 = currentEvent.getX(currentEvent.findPointerIndex(secondPointerId));
                        float y4 = currentEvent.getY(currentEvent.findPointerIndex(secondPointerId));
                        pointerDeltas.put(new PointerPair(firstPointerId, secondPointerId),
                                new PointerVector(x2 - x1, y2 - y1, x4 - x3, y4 - y3));
                    }
                }
                // A gesture may begin only when no pointer is near the edge and every pair is at
                // least minDistance apart. The result then comes from canStart, which returns
                // false here unless a subclass overrides it.
                if (!isNearEdge()) {
                    return canStart();
                }
            }
        }

        return handled;
    }

    @Override
    public boolean shouldHandle(int numPointers) {
        // Adds the edge and spacing check to the base class rule for the given pointer count.
        return super.shouldHandle(numPointers) && !isNearEdge();
    }

    public boolean isNearEdge() {
        // Edges are tested in raw screen coordinates against the real display size.
        float borderX = displayMetrics.widthPixels - edgeSlop;
        float borderY = displayMetrics.heightPixels - edgeSlop;

        for (int pointerId : pointerIds) {
            int index = currentEvent.findPointerIndex(pointerId);
            // The offset between the raw and view-local position of the event's first pointer is
            // added to each tracked pointer's local position to get its screen position.
            float xDiff = currentEvent.getRawX() - currentEvent.getX();
            float x = currentEvent.getPointerCount() > index ? currentEvent.getX(index) + xDiff : 0;
            float yDiff = currentEvent.getRawY() - currentEvent.getY();
            float y = currentEvent.getPointerCount() > index ? currentEvent.getY(index) + yDiff : 0;

            if (x < edgeSlop || y < edgeSlop || x > borderX || y > borderY) {
                return true;
            }
        }

        // Any pair whose stored vector distance is below minDistance also blocks the gesture.
        for (PointerVector vector : pointerDeltas.values()) {
            if (vector.distance < minDistance) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hook for subclasses; this default never lets a qualifying move report the event as handled.
     */
    public boolean canStart() {
        return false;
    }

    public abstract void onGestureEnd();

    /**
     * At least two tracked pointers are needed before pair deltas are computed; subclasses may
     * change this count.
     */
    public int minPointerCount() {
        return 2;
    }

}
