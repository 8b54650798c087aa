/*
 * Turns two-finger rotation into bearing changes and, after release, into a decelerating spin.
 * onRotate adds each detector angle to the native bearing around the focal point. onFling clamps
 * the release rotation and decides whether momentum is worth running. If so, it hands off to a
 * ValueAnimator whose update listener adds a shrinking value to the bearing on each frame;
 * otherwise the controller finishes the gesture.
 */
package com.talrevia.mapsdk.maps;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;

import com.talrevia.mapsdk.RotateGestureListener;
import com.talrevia.mapsdk.TrackingRotateListener;
import com.talrevia.mapsdk.RotateGestureDetector;
import com.talrevia.mapsdk.RotateAnimatorListener;


// 두 손가락 회전 제스처와 그 관성 회전을 처리하는 핸들러
public final class RotateHandler extends RotateGestureListener {
    public final MapController controller;
    public final float minFlingSpeed;
    /**
     * Multiplier from release rotation to the spin's starting value per frame, before clamping to
     * ±30.
     */
    public final float velocityScale;
    /**
     * Smallest clamped rotation that still starts a spin.
     */
    public final float minVelocity;
    public final double minDistance;
    public final float targetValue;

    public RotateHandler(MapController controller, float minFlingSpeed, double heightMeters, float velocityScale, float minVelocity, float targetValue) {
        this.controller = controller;
        this.minFlingSpeed = minFlingSpeed;
        this.velocityScale = velocityScale;
        this.minVelocity = minVelocity;
        // Stored pre-multiplied by 0.00022, so 1000 becomes 0.22. It is compared with lastAngle
        // divided by velocity only while a scale is in progress.
        this.minDistance = heightMeters * 0.00022000000000000003;
        this.targetValue = targetValue;
    }

    @Override
    public final void onRotate(RotateGestureDetector detector, float angle) {
        // 두 손가락 회전 중 카메라 방향을 업데이트함
        CameraEventDispatcher cameraDispatcher = this.controller.cameraEventDispatcher;

        cameraDispatcher.reason = -1;
        cameraDispatcher.eventHandler.dispatchEvent(0);

        // The detector angle is added to the current bearing each event, so it acts as an
        // increment since the previous event.
        double bearing = ((NativeMapView) this.controller.cameraController.nativeMap).getBearing() + angle;
        PointF focalPoint;
        // Same pivot order as the other handlers: the view center, then focalOverride, then the
        // point between the fingers.
        if (this.controller.uiSettings.isFocalPointCenter()) {
            focalPoint = this.controller.getCenter();
        } else {
            focalPoint = this.controller.focalOverride;
            if (focalPoint == null) {
                focalPoint = detector.focalPoint;
            }
        }

        CameraController cc2 = this.controller.cameraController;
        float x = focalPoint.x;
        float y = focalPoint.y;

        ((NativeMapView) cc2.nativeMap).setBearing(bearing, x, y, 0L);

        for (TrackingRotateListener listener : this.controller.rotateListeners) {
            listener.getClass();
        }
    }

    @Override
    public final void onFling(RotateGestureDetector detector, float velocityX, float velocityY, float rotation) {
        // 두 손가락 회전이 끝난 후의 회전 가속도를 계산해서 회전 애니메이션을 시작함
        MapController mapController = this.controller;
        if (mapController.uiSettings.compassEnabled) {
            mapController.gesturesManager.scaleDetector.pinchTarget = this.targetValue;
        }

        for (TrackingRotateListener listener : mapController.rotateListeners) {
            listener.getClass();
        }

        // A rotation of 4 with velocityScale 10 gives 40, which is clamped to 30. The sign is
        // kept.
        float clampedRotation = Math.max(-30.0F, Math.min(30.0F, rotation * this.velocityScale));
        float absVelocityX = Math.abs(velocityX);
        float totalVelocity = Math.abs(velocityY) + absVelocityX;
        double angleRatio = Math.abs(detector.lastAngle) / totalVelocity;
        // The spin runs only when zoomAnimationEnabled is set and the clamped rotation reaches
        // minVelocity. If a scale is also in progress, the angle-to-velocity ratio must also reach
        // minDistance.
        if (this.controller.uiSettings.zoomAnimationEnabled && !(Math.abs(clampedRotation) < this.minVelocity)
                && (!this.controller.gesturesManager.scaleDetector.isInProgress || !(angleRatio < this.minDistance))) {
            double absRotation = Math.abs(clampedRotation);
            // Uses the same log curve as momentum zoom. A clamped 30 gives (ln(30.135) + 2) × 150
            // ≈ 811 ms.
            long duration = (long) ((Math.log(1.0 / Math.pow(Math.E, 2.0) + absRotation) + 2.0) * 150.0);
            PointF finalPivot;
            if (this.controller.uiSettings.isFocalPointCenter()) {
                finalPivot = this.controller.getCenter();
            } else {
                PointF focalOverride = this.controller.focalOverride;
                finalPivot = focalOverride != null ? focalOverride : detector.focalPoint;
            }

            // The animation runs from the clamped rotation down to 0 with deceleration. Each frame
            // adds its value to the bearing, so the spin slows to a stop.
            ValueAnimator animator = ValueAnimator.ofFloat(clampedRotation, 0.0F);
            animator.setDuration(duration);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new RotateAnimationUpdateListener(this, finalPivot));
            animator.addListener(new RotateAnimatorListener(this));
            this.controller.flingAnimator = animator;

            MapController controller = this.controller;
            ValueAnimator flingAnimator = (ValueAnimator) controller.flingAnimator;
            controller.runningAnimators.add(flingAnimator);
            // As with zoom momentum, pending handler work is replaced by a single
            // stopAnimationTask after 150 ms.
            controller.handler.removeCallbacksAndMessages(null);
            controller.handler.postDelayed(controller.stopAnimationTask, 150L);
            return;
        }
        this.controller.finishGesture();
    }
}
