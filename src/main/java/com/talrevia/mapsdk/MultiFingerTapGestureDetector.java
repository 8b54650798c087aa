/*
 * Detects a quick tap by two fingers and answers it with an animated zoom about a focal point.
 * onTouchEvent lets the base class track pointers first, then records how many fingers were down.
 * It marks the gesture as a scale once the fingers spread or close past spanThreshold, or once a
 * finger goes down again after a lift. On the final ACTION_UP it triggers the zoom if shouldHandle
 * passes, and each ACTION_UP resets the per-gesture state.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.talrevia.mapsdk.maps.CameraEventDispatcher;

public final class MultiFingerTapGestureDetector extends MultiFingerGesture {

    public int pointerCountAtStart;
    public boolean scaleActive;
    public boolean pointerUpSeen;

    public float spanThreshold;
    public long zoomTimeout;

    public MultiFingerTapGestureDetector(Context context, GesturesManager manager) {
        super(context, manager);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        boolean handled = false;
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_POINTER_UP:
                pointerUpSeen = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (pointerUpSeen) {
                    // a pointer went down again after one was lifted
                    scaleActive = true;
                }
                // Read after the base class has added the new pointer, so it is the number of
                // fingers now down; two fingers give 2.
                pointerCountAtStart = pointerIds.size();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleActive) {
                    // determine scale active by comparing relative movement
                    for (PointerVector delta : pointerDeltas.values()) {
                        // Compares each pair's separation before and after the move. For example,
                        // a previous dx of 100 and a current dx of 130 give 30, which marks a
                        // scale when spanThreshold is below 30.
                        float movementX = Math.abs(delta.currDx - delta.prevDx);
                        float movementY = Math.abs(delta.currDy - delta.prevDy);
                        if (movementX > spanThreshold || movementY > spanThreshold) {
                            scaleActive = true;
                            break;
                        }
                    }
                } else {
                    // Once scaling is recognized, moves return false and no further span checks
                    // run.
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (shouldHandle(4)) {
                    // two fingers where used, disable tracking mode, update camera
                    MultiFingerTapHandler tapHandler = (MultiFingerTapHandler) listener;
                    // The zoom runs only when zoom gestures are enabled and exactly two fingers
                    // were counted at the last pointer-down. A camera-move start with reason -1 is
                    // posted before the zoom animation begins.
                    if (tapHandler.controller.uiSettings.isZoomGesturesEnabled() && pointerCountAtStart == 2) {
                        tapHandler.controller.cameraController.cancelTransitions();
                        CameraEventDispatcher dispatcher = tapHandler.controller.cameraEventDispatcher;
                        dispatcher.reason = -1;
                        dispatcher.eventHandler.dispatchEvent(0);
                        boolean useFocalPoint = tapHandler.controller.uiSettings.isFocalPointCenter();
                        // A centered focal-point setting takes precedence, then the controller's
                        // override, then the detector's own mean finger position.
                        PointF focalPoint = useFocalPoint
                                ? tapHandler.controller.getCenter()
                                : (tapHandler.controller.focalOverride == null
                                        ? this.focalPoint
                                        : tapHandler.controller.focalOverride);
                        tapHandler.controller.animateZoom(false, focalPoint, false);
                        handled = true;
                    }
                }
                onGestureEnd();
                break;
        }
        return handled;
    }

    @Override
    public void onGestureEnd() {
        pointerCountAtStart = 0;
        scaleActive = false;
        pointerUpSeen = false;
    }

    @Override
    public boolean shouldHandle(int numPointers) {
        // The argument is ignored and 4 is passed to the base check. A tap also needs more than
        // one finger, no scale, and a duration below zoomTimeout.
        return pointerCountAtStart > 1 && !scaleActive && gestureDuration < zoomTimeout && super.shouldHandle(4);
    }

}
