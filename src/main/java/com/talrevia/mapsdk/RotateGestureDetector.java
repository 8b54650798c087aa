/*
 * Detects a two-finger rotation and reports it to a listener that must be both a
 * RotateGestureListener and a RotateHandler, since the code casts it to each. canStart measures
 * the angle between the pointers' previous and current vectors and adds it to an accumulated
 * total. Before the gesture is running it applies an angle threshold and speed gates, then
 * prepares the controller: it cancels animations and drops compass tracking. Once running, each
 * nonzero step is sent to onRotate. gestureStopped turns the final pointer velocity into a signed
 * angular velocity for onFling.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.graphics.PointF;
import android.view.VelocityTracker;

import com.talrevia.mapsdk.location.LocationCameraController;
import com.talrevia.mapsdk.maps.RotateHandler;
import com.talrevia.mapsdk.maps.MapController;
import com.talrevia.mapsdk.maps.UserTrackingMode;

import java.util.HashSet;

/**
 * Rotate gesture detector and handling rotations for map
 */
public final class RotateGestureDetector extends ProgressiveGestureDetector {


    /**
     * Holds only the count 2. The same shared instance is returned to every caller of
     * getSupportedPointerCounts.
     */
    public static final HashSet REQUIRED_POINTERS = new HashSet<>();

    // 회전 임계값
    public float angleThreshold;
    // 축적된 각
    public float accumulatedAngle;
    // 마지막 각도 save
    public float lastAngle;

    static {
        REQUIRED_POINTERS.add(2);
    }

    public RotateGestureDetector(Context context, GesturesManager manager) {
        super(context, manager);
    }

    /**
     * The pointer argument is ignored and 2 is always passed to super. The normalized total is
     * written back into accumulatedAngle, and super is consulted only when its magnitude reaches
     * angleThreshold. That threshold is 0 unless assigned elsewhere, and at 0 every total passes.
     */
    @Override
    public final boolean shouldHandle(int pointer) {
        // 축적된 각 계산
        this.accumulatedAngle = (float) AngleUtils.normalize(this.accumulatedAngle);

        // 축적된 각이 임계치 이상일 때
        return Math.abs(accumulatedAngle) >= this.angleThreshold ? super.shouldHandle(2) : false;
    }

    /**
     * Only the accumulated angle is cleared; lastAngle and the velocities keep their values until
     * the next event overwrites them.
     */
    @Override
    public final void reset() {
        accumulatedAngle = 0.0F;
    }

    @Override
    public final void gestureStopped() {
        super.gestureStopped();
        // A final step with no rotation zeroes both velocities, so the fling reports zero speed.
        if (this.lastAngle == 0.0F) {
            this.velocityX = 0.0F;
            this.velocityY = 0.0F;
        }

        float velocityX = this.velocityX;
        float velocityY = this.velocityY;
        PointF focalPoint = this.focalPoint;
        float focalX = focalPoint.x;
        // For focal point (100, 0) and velocity (0, 50), the numerator is 0*0 + 50*100 = 5000 and
        // the denominator is 0 + 10000, giving 0.5. A focal point at the origin makes the division
        // 0/0, which yields NaN.
        double numerator = focalPoint.y * velocityX + velocityY * focalX;
        double focalXSquared = Math.pow(focalX, 2.0D);
        float angularVelocity = Math.abs((float) (numerator / (Math.pow(this.focalPoint.y, 2.0D) + focalXSquared)));
        // The result is unsigned by this point, so its direction comes from the last step:
        // lastAngle -2 turns 0.5 into -0.5.
        if (this.lastAngle < 0.0F) {
            angularVelocity = -angularVelocity;
        }

        ((RotateGestureListener) this.listener).onFling(this, this.velocityX, this.velocityY, angularVelocity);
    }

    @Override
    public final HashSet getSupportedPointerCounts() {
        return REQUIRED_POINTERS;
    }

    /**
     * Each call changes state: it overwrites lastAngle and adds to accumulatedAngle. It must
     * therefore run once per event, or the total is counted twice.
     */
    @Override
    public final boolean canStart() {

        // Assumes at least two tracked ids and an entry in pointerDeltas for that pair.
        PointerVector vectors = (PointerVector) this.pointerDeltas.get(
                new PointerPair((Integer) this.pointerIds.get(0), (Integer) this.pointerIds.get(1)));
        // The difference of two atan2 angles is converted to degrees and not wrapped. A previous
        // vector (1, 0) and a current vector (0, 1) give 90; a step from 179 to -179 degrees gives
        // -358 rather than 2.
        float angle = (float) Math.toDegrees(Math.atan2(vectors.currDy, vectors.currDx)
                - Math.atan2(vectors.prevDy, vectors.prevDx));
        this.lastAngle = angle;
        this.accumulatedAngle += angle;
        // Once the gesture is running, each nonzero step goes to onRotate, and the start gates
        // below are skipped.
        if (this.isInProgress && angle != 0.0F) {
            ((RotateGestureListener) this.listener).onRotate(this, angle);
            return true;
        } else {
            if (this.shouldHandle(2)) {
                RotateHandler handler = (RotateHandler) this.listener;
                if (handler.controller.uiSettings.isRotateGesturesEnabled()) {
                    float absAngle = Math.abs(this.lastAngle);
                    double currentDuration = (double) this.currentEvent.getEventTime();
                    double previousDuration = (double) this.previousEvent.getEventTime();
                    // Equal event times would divide by zero, so that event cannot start the
                    // gesture.
                    if (currentDuration != previousDuration) {
                        // Event times are in milliseconds, so this speed is in degrees per
                        // millisecond.
                        double angularVelocity = (double) absAngle / (currentDuration - previousDuration);
                        float absAccumulatedAngle = Math.abs(this.accumulatedAngle);
                        // A start needs at least 0.04 degrees/ms, and faster rotations need a
                        // larger total. For a 3-degree step over 20 ms the speed is 0.15, which is
                        // above 0.07 but not above 0.15, so the total must reach 5: a total of 4
                        // is rejected and 6 is accepted.
                        if (!(angularVelocity < 0.04D)
                                && (!(angularVelocity > 0.07D) || !(absAccumulatedAngle < 5.0F))
                                && (!(angularVelocity > 0.15D) || !(absAccumulatedAngle < 7.0F))
                                && (!(angularVelocity > 0.5D) || !(absAccumulatedAngle < 15.0F))) {
                            MapController controller = handler.controller;
                            if (controller.uiSettings.compassEnabled) {
                                // The scale detector's pinch threshold is raised to minFlingSpeed
                                // (the minimum scale span while rotating) until the fling restores
                                // it, and any running rotate gesture is interrupted.
                                RotateGestureDetector rotateDetector = controller.gesturesManager.rotateDetector;
                                controller.gesturesManager.scaleDetector.pinchTarget = handler.minFlingSpeed;
                                if (rotateDetector.isInProgress) {
                                    rotateDetector.interrupted = true;
                                }
                            }

                            // A running camera animation is stopped so it does not keep moving the
                            // camera once the user's rotation takes over.
                            if (controller.hasRunningAnimators()) {
                                controller.cameraController.cancelTransitions();
                            }

                            for (TrackingRotateListener rotateListener
                                    : handler.controller.rotateListeners) {
                                LocationCameraController cameraController = rotateListener.cameraController;
                                UserTrackingMode trackingMode = cameraController.trackingMode;
                                // Only listeners in TrackingCompass mode are switched to
                                // NoTracking; all other modes are left as they are.
                                if (trackingMode == UserTrackingMode.TrackingCompass && trackingMode != UserTrackingMode.None) {
                                    cameraController.setTrackingMode(UserTrackingMode.NoTracking, null, null);
                                }
                            }

                            // Marks the gesture as running, so later events take the onRotate
                            // branch.
                            this.isInProgress = true;
                            // The tracker is obtained once and reused on later starts.
                            if (this.velocityTracker == null) {
                                this.velocityTracker = VelocityTracker.obtain();
                            }

                            return true;
                        }
                    }
                }
            }

            // Reached when any gate fails. The angle added above stays in the total, so the next
            // event builds on it.
            return false;
        }
    }
}
