package com.talrevia.mapsdk;

import android.content.Context;

import java.util.HashSet;

public final class SidewaysTiltGestureDetector extends ProgressiveGestureDetector {

  /**
   * Type 14 is the only handled type. shouldHandle checks 14 whatever target is passed.
   */
  public static final HashSet SUPPORTED_TYPES = new HashSet<>();

  static {
    SUPPORTED_TYPES.add(14);
  }

  /**
   * Running sum of previous minus current average x. Movement to the left is positive. reset
   * sets it to 0.
   */
  public float accumulatedPan;

  /**
   * A gesture needs to pan in one direction for at least this amount of pixels to get detected.
   */
  public float panThreshold;

  /**
   * If the angle of the pointer vector deviates from 90 degrees by more than this, the gesture
   * is rejected.
   */
  public float angleTolerance;

  public SidewaysTiltGestureDetector(Context context, GesturesManager manager) {
    super(context, manager);
  }

  @Override
  public boolean shouldHandle(int target) {
    // With panThreshold 20, a sum of -25 passes and 15 fails. Only the magnitude counts.
    return Math.abs(accumulatedPan) >= panThreshold && super.shouldHandle(14);
  }

  @Override
  public boolean isNearEdge() {
    if (super.isNearEdge()) {
      return true;
    } else {
      // Needs at least two tracked pointers. Looks up the stored vector for the first two ids.
      PointerVector vector = pointerDeltas.get(
        new PointerPair(pointerIds.get(0), pointerIds.get(1)));
      // Angle of the vector (c, d) in degrees.
      double angleDeg = Math.toDegrees(Math.abs(Math.atan2(vector.currDy, vector.currDx)));
      // The angle is 0 to 180 degrees. With tolerance 20, 75 is accepted (|75 - 90| = 15) and 60
      // is rejected.
      return !(Math.abs(angleDeg - 90) <= angleTolerance);
    }
  }

  @Override
  public void reset() {
    accumulatedPan = 0;
  }

  @Override
  public void gestureStopped() {
    super.gestureStopped();
    NullCheckUtil.checkNull(listener);
    throw new NullPointerException();
  }

  @Override
  public HashSet getSupportedPointerCounts() {
    return SUPPORTED_TYPES;
  }

  @Override
  public boolean canStart() {
    float currentXAverage =
      (currentEvent.getX(currentEvent.findPointerIndex(pointerIds.get(0)))
        + currentEvent.getX(currentEvent.findPointerIndex(pointerIds.get(1))))
        / 2;
    float previousXAverage =
      (previousEvent.getX(previousEvent.findPointerIndex(pointerIds.get(0)))
        + previousEvent.getX(previousEvent.findPointerIndex(pointerIds.get(1))))
        / 2;

    // Movement to the right makes this negative. For example, averages 100 → 110 add -10.
    accumulatedPan += (previousXAverage - currentXAverage);

    if (isInProgress && (previousXAverage - currentXAverage != 0)) {
      // The listener is not of the expected type.
      listener.getClass();
      throw new ClassCastException();
    }

    if (shouldHandle(14)) {
      listener.getClass();
      throw new ClassCastException();
    }

    return false;
  }
}
