package com.talrevia.mapsdk.maps;

import java.util.Iterator;

// 두 손가락 드래그 제스처 처리 (기울기)
public final class TiltHandler {
    public final MapController controller;

    public TiltHandler(MapController controller) {
        this.controller = controller;
    }

    /**
     * dy is scaled by 0.1 per pixel. e.g. tilt 30 with dy 100 becomes 20, and tilt 5 with dy 100
     * is clamped to 0.
     */
    public final void onTilt(float dy) {
        // 기울이기 동작 중일 때 기울기 값을 업데이트함
        CameraEventDispatcher cameraDispatcher = this.controller.cameraEventDispatcher;
        // 현재 실행 중인 제스처를 초기화함
        cameraDispatcher.reason = -1;

        // The active gesture is cleared and event 0 is dispatched before the tilt changes.
        cameraDispatcher.eventHandler.dispatchEvent(0);

        // 현재 기울기값에서 드래그 거리의 0.1배를 빼고 0~60 범위로 제한
        double newTilt = Math.max(0.0, Math.min(60.0, ((NativeMapView) this.controller.cameraController.nativeMap).getTilt() - dy * 0.1F));

        // 네이티브 엔진에 변경된 기울기 값을 적용함
        ((NativeMapView) this.controller.cameraController.nativeMap).setTilt(newTilt);

        // 리스너가 등록되어 있으면 예외를 던짐
        Iterator iterator = this.controller.tiltListeners.iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }
    }
}
