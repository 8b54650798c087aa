/*
 * Turns touch gestures into map behaviour. A double tap zooms, a fling pans with momentum, a long
 * press or single tap goes to the registered handlers, and a tap-up stops camera transitions. All
 * shared state lives in the MapController. The double-tap start point is kept in controller.pivot
 * between the down and up events, and the pan detector is switched off on that down so the second
 * tap is not read as a drag.
 */
package com.talrevia.mapsdk.maps;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.talrevia.mapsdk.TrackingFlingListener;
import com.talrevia.mapsdk.GestureAdapter;
import com.talrevia.mapsdk.MapLongClickHandler;
import com.talrevia.mapsdk.MapClickHandler;
import com.talrevia.mapsdk.PanGestureDetector;
import com.talrevia.mapsdk.MapDoubleClickReceiver;
import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.location.LocationCameraController;
import com.talrevia.mapsdk.style.shapes.InvShape;

import java.util.ArrayList;
import java.util.Iterator;

public final class MapGestureListener extends GestureAdapter {
    public final MapController controller;
    /**
     * Largest distance in pixels, on each axis separately, that the second tap may move from its
     * down position and still count as a double tap.
     */
    public final float tapSlop;

    public MapGestureListener(MapController controller, float tapSlop) {
        this.controller = controller;
        this.tapSlop = tapSlop;
    }

    // 더블 탭 감지 (확대 제스처)
    @Override
    public final boolean onDoubleTapEvent(MotionEvent event) {
        // Action 0 is ACTION_DOWN. The pivot stored here is what the ACTION_UP branch measures
        // against.
        if (event.getActionMasked() == 0) {
            controller.pivot = new PointF(event.getX(), event.getY());
            // 팬 제스처 감지를 중단함
            MapController mc = controller;
            PanGestureDetector panDetector = mc.gesturesManager.panDetector;
            panDetector.enabled = false;
            // Disabling alone does not stop a pan already in progress, so a running one is also
            // flagged as interrupted.
            if (panDetector.isInProgress) {
                panDetector.interrupted = true;
            }
            // 더블 탭 시작을 기록함
            mc.doubleTapPending = true;
        }

        if (event.getActionMasked() == 1) {
            float dx = Math.abs(event.getX() - controller.pivot.x);
            float dy = Math.abs(event.getY() - controller.pivot.y);
            float slop = this.tapSlop;
            // The slop test is per axis, not a diagonal distance. With tapSlop 10, an up 8 px
            // right and 12 px down exceeds the slop on y, so no double tap happens and the method
            // returns false.
            if (!(dx > slop) && !(dy > slop)) {
                MapController mc = controller;
                PointF pivot = mc.pivot;

                // Each receiver's own map listener is asked in turn, and the first that returns
                // true consumes the tap and skips the default zoom. The LatLng is recomputed on
                // every pass and turned back into a screen point through that map's projection.
                for (MapDoubleClickReceiver holder : mc.doubleClickReceivers) {
                    LatLng latLng = mc.mapView.getLatLngFromPoint(pivot);

                    InaviMap map = ((MapHolder) holder).map;
                    InaviMap.OnMapDoubleClickListener listener = map.onMapDoubleClickListener;

                    if (listener != null && listener.onMapDoubleClick(map.projection.getPointFromLatLng(latLng), latLng)) {
                        return true;
                    }
                }

                if (controller.uiSettings.isZoomGesturesEnabled()) {
                    UiSettings uiSettings = controller.uiSettings;
                    if (uiSettings.doubleTapEnabled) {
                        // Zoom pivot order: the view center when the focal point is centered, else
                        // focalOverride if set, else the tap position already in pivot.
                        if (uiSettings.isFocalPointCenter()) {
                            controller.pivot = controller.getCenter();
                        } else {
                            PointF focalOverride = controller.focalOverride;
                            if (focalOverride != null) {
                                controller.pivot = focalOverride;
                            }
                        }

                        controller.animateZoom(true, controller.pivot, false);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // 플링(빠른 스와이프) 감지
    @Override
    public final boolean onFling(MotionEvent event, MotionEvent event2, float velocityX, float velocityY) {
        if (!controller.uiSettings.isScrollGesturesEnabled()) {
            return false;
        }
        MapController mc = controller;
        long eventTime = event2.getEventTime();
        // touchTimes holds recent touch timestamps in milliseconds. With fewer than two entries no
        // interval can be measured, so the fling is ignored.
        int timesSize = mc.touchTimes.size();
        if (timesSize >= 2) {
            if (!mc.touchTimes.isEmpty()) {
                ArrayList touchTimes = mc.touchTimes;
                // A gap of more than 300 ms between the last recorded touch and the fling's end
                // event means the finger paused before lifting. The history is cleared and no
                // fling runs.
                if (eventTime - (Long) touchTimes.get(touchTimes.size() - 1) > 300L) {
                    mc.touchTimes.clear();
                    return false;
                }
            }

            // 최근 터치 이벤트 간 평균 간격
            int start = Math.max(timesSize - 5, 0);
            // Average interval over at most the last five entries, using integer division. With
            // times 100, 120, 140, 160, 180, start is 0 and (180-100)/5 = 16 ms, which is within
            // 50, so the fling goes on.
            if (((Long) mc.touchTimes.get(timesSize - 1) - (Long) mc.touchTimes.get(start)) / (timesSize - start) <= 50L) {
                // Tracking drops to NoTracking here, before flingEnabled is checked. A fast swipe
                // therefore stops tracking even when the fling itself is then refused.
                for (TrackingFlingListener listener : controller.flingListeners) {
                    LocationCameraController locationCameraController = listener.locationCameraController;
                    if (locationCameraController.trackingMode != UserTrackingMode.None) {
                        locationCameraController.setTrackingMode(UserTrackingMode.NoTracking, null, null);
                    }
                }

                UiSettings uiSettings = controller.uiSettings;
                if (!uiSettings.flingEnabled) {
                    return false;
                }
                float density = uiSettings.screenDensity;
                // Pixels are divided by density, so the 1000 threshold applies to the combined
                // speed in density-independent units per second.
                double velocityRms = Math.hypot(velocityX / density, velocityY / density);
                if (velocityRms < 1000.0) {
                    return false;
                }

                double tilt = ((NativeMapView) controller.cameraController.nativeMap).getTilt();
                // Tilt damps the fling. The factor is 1.5 at tilt 0 and 4.5 at tilt 30, and it
                // divides both the velocity and part of the duration.
                double tiltFactor = (tilt != 0.0 ? tilt / 10.0 : 0.0) + 1.5;
                double densityValue = density;
                double velocityX2 = velocityX / tiltFactor / densityValue;
                double velocityY2 = velocityY / tiltFactor / densityValue;
                // With velocityRms 2100 at tilt 0, the duration is 2100/7/1.5 + 150 = 350 ms.
                long flingDuration = (long) (velocityRms / 7.0 / tiltFactor + 150.0);

                if (!controller.uiSettings.quickZoomEnabled) {
                    // 세로 방향에 가까운 플링만 허용하고 가로 이동은 제거함
                    if (Math.abs(Math.toDegrees(Math.atan(velocityX2 / velocityY2))) > 75.0) {
                        return false;
                    }
                    velocityX2 = 0.0;
                }

                // Running transitions are cancelled, and camera event 0 is sent with reason -1,
                // before moveBy starts the new movement.
                controller.cameraController.cancelTransitions();

                CameraEventDispatcher cameraDispatcher = controller.cameraEventDispatcher;
                cameraDispatcher.reason = -1;
                cameraDispatcher.eventHandler.dispatchEvent(0);
                controller.cameraController.moveBy(velocityX2, velocityY2, flingDuration);
                return true;
            }
        }
        return false;
    }

    // 롱프레스 감지
    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        // The loop body is empty. Its condition both advances the iterator and calls the handler.
        PointF point = new PointF(motionEvent.getX(), motionEvent.getY());
        MapController mc = controller;

        // 처리한 리스너가 나올 때까지 차례로 전달함
        Iterator iterator = mc.longClickHandlers.iterator();
        // Stops at the first handler returning true. The LatLng is recomputed for each
        // handler.
        while (iterator.hasNext() && !((MapLongClickHandler) iterator.next()).onMapLongClick(mc.mapView.getLatLngFromPoint(point))) {
        }
    }

    // 싱글 탭 감지 (도형 클릭을 먼저 처리하고, 처리되지 않으면 지도 클릭으로 전달)
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        PointF point = new PointF(motionEvent.getX(), motionEvent.getY());

        // The shape lookup and the click handlers both use the raw view coordinates of the tap.
        InvShape shape = ((NativeMapView) controller.shapeLookup).getShapeAt(motionEvent.getX(), motionEvent.getY());

        // A shape under the tap is asked first. The click handlers run only when no shape is hit
        // or its onClick returns false. The tap is always reported as handled.
        if (shape == null || !shape.onClick()) {
            controller.uiSettings.getClass();
            MapController mc = controller;
            Iterator iterator = mc.clickHandlers.iterator();
            while (iterator.hasNext() && !((MapClickHandler) iterator.next()).onMapClick(mc.mapView.getLatLngFromPoint(point))) {
            }
        }

        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        // Any tap-up stops an animating camera, even before a single tap is confirmed.
        controller.cameraController.cancelTransitions();
        return true;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }
}
