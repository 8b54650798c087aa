package com.talrevia.mapsdk;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.talrevia.mapsdk.maps.MapController;
import com.talrevia.mapsdk.maps.TiltHandler;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Vertical gesture detector for handling camera tilt.
 */
public final class TiltGestureDetector extends ProgressiveGestureDetector {

  public float accumulatedDy;
  public float minVerticalSpan;
  public float angleThreshold;

  public TiltGestureDetector(Context context, GesturesManager manager) {
    super(context, manager);
  }

  @Override
  public final boolean shouldHandle(int requiredPointerCount) {
    // The argument is ignored and 3 is always passed to the base check. Vertical travel in either
    // direction counts, because the sign is dropped.
    return Math.abs(accumulatedDy) >= minVerticalSpan && super.shouldHandle(3);
  }

  @Override
  public final void gestureStopped() {
    super.gestureStopped();
    TiltHandler tiltHandler = (TiltHandler) this.listener;
    tiltHandler.controller.finishGesture();
    MapController mapController = tiltHandler.controller;
    mapController.gesturesManager.panDetector.enabled = true;
    Iterator iterator = mapController.tiltListeners.iterator();
    // any registered tilt listener fails the cast to the listener type
    if (iterator.hasNext()) {
      iterator.next().getClass();
      throw new ClassCastException();
    }
  }

  @Override
  public final boolean canStart() {
    // calculate average Y of both fingers with a pre and current event
    MotionEvent currentEvent = this.currentEvent;
    float currentAverageY = (currentEvent.getY(currentEvent.findPointerIndex(pointerIds.get(0)))
            + currentEvent.getY(currentEvent.findPointerIndex(pointerIds.get(1)))) / 2;
    MotionEvent preEvent = previousEvent;
    float preAverageY = (preEvent.getY(preEvent.findPointerIndex(pointerIds.get(0)))
            + preEvent.getY(preEvent.findPointerIndex(pointerIds.get(1)))) / 2;

    // Screen Y grows downward, so an upward move is positive, e.g. an average of 500 before and
    // 480 now gives +20.
    float distanceY = preAverageY - currentAverageY;
    // Accumulates on every move, even once the gesture is in progress; only reset
    // clears it.
    accumulatedDy += distanceY;

    // While in progress, each non-zero move is forwarded; a zero move falls through to the ready
    // check.
    if (isInProgress && distanceY != 0) {
      ((TiltHandler) this.listener).onTilt(distanceY);
      return true;
    }

    // check ready condition
    if (shouldHandle(3)) {
      TiltHandler tiltHandler = (TiltHandler) this.listener;
      // With tilt gestures disabled the move is not consumed and no gesture starts.
      if (tiltHandler.controller.uiSettings.isTiltGesturesEnabled()) {
        MapController mapController = tiltHandler.controller;
        // A running camera animation is cancelled so the tilt takes over the camera.
        if (mapController.hasRunningAnimators()) {
          mapController.cameraController.cancelTransitions();
        }
        PanGestureDetector panDetector = mapController.gesturesManager.panDetector;
        panDetector.enabled = false;
        // A move already under way is flagged as interrupted rather than ended.
        if (panDetector.isInProgress) {
          panDetector.interrupted = true;
        }
        Iterator iterator = mapController.tiltListeners.iterator();
        // any registered tilt listener fails the cast to the listener type
        if (iterator.hasNext()) {
          iterator.next().getClass();
          throw new ClassCastException();
        }
        isInProgress = true;

        // instantiate mVelocityTracker if needed
        if (velocityTracker == null) {
          // Obtained once and reused for later gestures.
          velocityTracker = VelocityTracker.obtain();
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true when the gesture is not accepted as a tilt: either the base check
   * rejects it or the angle of the line between the fingers is outside the tilt range.
   */
  @Override
  public final boolean isNearEdge() {
    if (super.isNearEdge()) {
      return true;
    }
    // get current line between fingers
    PointerVector vector = pointerDeltas.get(
            new PointerPair(pointerIds.get(0), pointerIds.get(1)));

    // get angles from this line
    double angleVert = Math.abs(Math.atan2(vector.currDy, vector.currDx));
    // With angleThreshold 45, 90° returns true, while 30° and 160° return false.
    double angleVertDeg = Math.toDegrees(angleVert);

    // valid degrees for tilt are:
    // 0 - x < tiltThresholdAngle
    // 180 - y < tiltThresholdAngle (abs to include values < 0)
    return angleVertDeg > angleThreshold && 180 - angleVertDeg > angleThreshold;
  }

  @Override
  public final void reset() {
    accumulatedDy = 0.0f;
  }

  @Override
  public final HashSet<Integer> getSupportedPointerCounts() {
    return requiredPointers;
  }

  /**
   * Shared by all instances and holds only the key 3, the same count passed to the base ready
   * check.
   */
  public static final HashSet<Integer> requiredPointers = new HashSet<>();

  static {
    requiredPointers.add(3);
  }
}
