/*
 * Drives zoom from the scale detector in one of two modes chosen when the gesture begins. In a
 * two-finger pinch, zoom follows the log of the span scale factor. In a one-finger drag, it
 * follows vertical distance from controller.pivot. onScaleBegin refuses weak or ambiguous pinches
 * and disables the competing pan or rotate detector. onScale applies each step on the native map,
 * and onScaleEnd re-enables that detector and either starts a momentum zoom or finishes the
 * gesture. The mutable fields carry state from begin through the steps to the end.
 */
package com.talrevia.mapsdk.maps;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.PointF;

import com.talrevia.mapsdk.PanGestureDetector;
import com.talrevia.mapsdk.ScaleGestureDetector;
import com.talrevia.mapsdk.RotateGestureDetector;
import com.talrevia.mapsdk.ScaleGestureCallback;

import java.util.Iterator;

// 핀치 및 한 손가락 확대/축소 (Scale) 제스처를 처리하는 핸들러
public final class PinchScaleHandler implements ScaleGestureCallback {
    public final MapController controller;
    /**
     * Minimum span speed, in pixels per millisecond, for a pinch to begin.
     */
    public final float minSpan;
    /**
     * Stricter span speed a pinch needs once the rotate detector has seen an angle beyond 0.4
     * without starting.
     */
    public final float minSpeed;
    /**
     * Minimum summed |vx|+|vy| at release for momentum zoom to run.
     */
    public final float minSpanThreshold;
    public double startZoom;
    public boolean singleFinger;
    public double screenHeight;
    /**
     * Absolute span change of the latest step, compared with the release velocity at the end.
     */
    public float lastSpan;
    public final double minSpeedRatio;

    public PinchScaleHandler(MapController controller, double minSpeedRatio, float minSpan, float minSpeed, float minSpanThreshold) {
        this.controller = controller;
        this.minSpan = minSpan;
        this.minSpeed = minSpeed;
        this.minSpanThreshold = minSpanThreshold;
        // Stored pre-multiplied by 0.004, so a ratio of 1 becomes 0.004.
        this.minSpeedRatio = minSpeedRatio * 0.004;
    }

    /**
     * After a one-finger zoom the pan detector is enabled again. After a pinch, the rotate
     * detector is.
     */
    public final void onScaleEnd(ScaleGestureDetector detector, float velocityX, float velocityY) {
        // 줌 관련 애니메이션 종료 로직
        if (singleFinger) {
            controller.gesturesManager.panDetector.enabled = true;
        } else {
            controller.gesturesManager.rotateDetector.enabled = true;
        }

        // 리스너가 등록되어 있으면 예외를 던짐
        Iterator iterator = controller.scaleListeners.iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }

        float absVelocityX = Math.abs(velocityX);
        float totalVelocity = Math.abs(velocityY) + absVelocityX;
        MapController mapController = controller;
        // Momentum runs only when rotateLocked is set, the summed velocity reaches
        // minSpanThreshold, and lastSpan divided by that velocity is at least minSpeedRatio.
        // Otherwise finishGesture ends the gesture.
        if (mapController.uiSettings.rotateLocked && !(totalVelocity < minSpanThreshold) && !(lastSpan / totalVelocity < minSpeedRatio)) {
            boolean reverse = detector.reverse;
            // A velocity of 4000 gives 4000 × 2.5 × 0.0001 = 1.0 zoom level. The value is clamped
            // to 0..2.5 and negated when the detector reports reverse.
            double max = Math.max(0.0, Math.min(2.5, totalVelocity * 2.5 * 0.0001));
            double zoomDelta = reverse ? -max : max;
            double currentValue = ((NativeMapView) controller.cameraController.nativeMap).getZoom();
            PointF pivot = getFocalPoint(detector);
            double durationFactor = Math.abs(zoomDelta);
            // Duration grows with the log of the zoom change. A delta of 1.0 gives (ln(0.135 + 1)
            // + 2) × 150 ≈ 319 ms, and a delta of 0 gives 0 ms.
            long duration = (long) ((Math.log(1.0 / Math.pow(Math.E, 2.0) + durationFactor) + 2.0) * 150.0);
            controller.zoomAnimator = controller.startZoomAnimation(currentValue, zoomDelta, pivot, duration);

            ValueAnimator zoomAnimator = (ValueAnimator) controller.zoomAnimator;
            controller.runningAnimators.add(zoomAnimator);
            // Every pending callback on the handler is cleared first, so only one
            // stopAnimationTask is queued, 150 ms after the latest animation starts.
            controller.handler.removeCallbacksAndMessages(null);
            controller.handler.postDelayed(controller.stopAnimationTask, 150L);
            return;
        }
        mapController.finishGesture();
    }

    public final void onScale(ScaleGestureDetector detector) {
        // 핀치/스트레칭 동작 실행
        CameraEventDispatcher dispatcher = controller.cameraEventDispatcher;

        // Each step first sends camera event 0 with reason -1, then changes the zoom.
        dispatcher.reason = -1;
        dispatcher.eventHandler.dispatchEvent(0);
        PointF focalPoint = getFocalPoint(detector);

        if (singleFinger) {
            // 한 손가락 줌: 시작점에서 세로로 움직인 거리를 화면 높이 기준으로 줌 변화량으로 환산함
            double distance = Math.abs(detector.currentEvent.getY() - controller.pivot.y);
            float y = detector.currentEvent.getY();
            MapController mapController = controller;
            boolean above = y < mapController.pivot.y;
            // Dragging the full screen height changes zoom by 4. e.g. 500 px on a 2000 px screen
            // gives 1.0. Above the start point zooms out, below zooms in, and only the drag
            // delta is multiplied by zoomScale.
            double delta = (distance - 0.0) / (screenHeight - 0.0) * 4.0 + 0.0;
            double scaledDelta = delta * mapController.uiSettings.zoomScale;
            double target = above ? startZoom - scaledDelta : startZoom + scaledDelta;
            ((NativeMapView) mapController.cameraController.nativeMap).setZoom(target, focalPoint);
        } else {
            // The change is log base pi/2 of the scale factor, times 0.65. A factor of about 1.571
            // adds 0.65, a factor of 1 adds nothing, and fingers moving closer give a negative
            // change.
            double delta = Math.log(detector.scaleFactor) / Math.log(1.5707963267948966) * 0.6499999761581421;
            MapController mapController = controller;
            double scaledDelta = delta * mapController.uiSettings.zoomScale;
            CameraController cameraController = mapController.cameraController;
            // Unlike the one-finger mode, this is relative to the current zoom, so each step adds
            // onto the previous one.
            double target = ((NativeMapView) cameraController.nativeMap).getZoom() + scaledDelta;
            ((NativeMapView) cameraController.nativeMap).setZoom(target, focalPoint);
        }

        // 리스너가 등록되어 있으면 예외를 던짐
        Iterator iterator = controller.scaleListeners.iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }

        // Recorded after the zoom step for the momentum check in onScaleEnd.
        lastSpan = Math.abs(detector.span - detector.previousSpan);
    }

    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // 줌 관련 변수 초기화 및 초기 상태 저장
        singleFinger = detector.pointerIds.size() == 1;
        if (!controller.uiSettings.isZoomGesturesEnabled()) {
            return false;
        }
        if (singleFinger) {
            MapController mapController = controller;
            // One-finger zoom is gated by twoFingerTapEnabled as the code stands. Starting it
            // disables the pan detector and interrupts a running pan.
            if (!mapController.uiSettings.twoFingerTapEnabled) {
                return false;
            }
            PanGestureDetector panDetector = mapController.gesturesManager.panDetector;
            panDetector.enabled = false;
            if (panDetector.isInProgress) {
                panDetector.interrupted = true;
            }
        } else {
            float previousSpan = detector.previousSpan;
            // A previous span that is not positive refuses the pinch. So do two events with the
            // same timestamp, which would otherwise divide by zero below.
            if (!(previousSpan > 0.0F)) {
                return false;
            }
            float span = detector.span;
            double currentTime = detector.currentEvent.getEventTime();
            double previousTime = detector.previousEvent.getEventTime();
            if (currentTime == previousTime) {
                return false;
            }

            // 스팬 속도 계산 (픽셀/밀리초)
            double delta = Math.abs(span - previousSpan) / (currentTime - previousTime);
            // A span of 300 from 280 over 10 ms gives 2 px/ms, which is accepted only if minSpan
            // is at most 2.
            if (delta < minSpan) {
                return false;
            }
            RotateGestureDetector rotateDetector = controller.gesturesManager.rotateDetector;
            if (!rotateDetector.isInProgress) {
                // If rotation has not started but has already turned more than 0.4, the pinch must
                // reach minSpeed, so a twisting gesture is less likely to zoom.
                if (Math.abs(rotateDetector.lastAngle) > 0.4 && delta < minSpeed) {
                    return false;
                }
                MapController mapController = controller;
                // With panEnabled, starting a pinch disables the rotate detector and interrupts it
                // if it is running. onScaleEnd re-enables it.
                if (mapController.uiSettings.panEnabled) {
                    RotateGestureDetector rotateDetector2 = mapController.gesturesManager.rotateDetector;
                    rotateDetector2.enabled = false;
                    if (rotateDetector2.isInProgress) {
                        rotateDetector2.interrupted = true;
                    }
                }
            }
        }

        // Height of the whole display from system resources, not of the view. It scales the
        // one-finger zoom step.
        screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        // One-finger steps are computed from this starting zoom, not from the current zoom.
        this.startZoom = ((NativeMapView) controller.cameraController.nativeMap).getZoom();
        MapController mapController = controller;
        // A zoom or fling still animating is cancelled before the new gesture takes over the
        // camera.
        if (mapController.hasRunningAnimators()) {
            mapController.cameraController.cancelTransitions();
        }

        // 리스너가 등록되어 있으면 예외를 던짐
        Iterator iterator = controller.scaleListeners.iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }

        // 스팬 변화량 저장
        lastSpan = Math.abs(detector.span - detector.previousSpan);
        return true;
    }

    /**
     * Focal point order: the view center when the focal point is centered, then focalOverride,
     * then the middle of the uiSettings width and height for one finger, else the detector's point
     * between the fingers.
     */
    public final PointF getFocalPoint(ScaleGestureDetector detector) {
        if (controller.uiSettings.isFocalPointCenter()) {
            return controller.getCenter();
        }
        PointF pointF = controller.focalOverride;
        if (pointF != null) {
            return pointF;
        }
        if (singleFinger) {
            return new PointF(controller.uiSettings.getWidth() / 2.0F, controller.uiSettings.getHeight() / 2.0F);
        }
        return detector.focalPoint;
    }
}
