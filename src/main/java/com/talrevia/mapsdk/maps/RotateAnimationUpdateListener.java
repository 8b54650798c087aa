/*
 * Applies each frame of a rotation fling. The animated Float is added to the native map's current
 * bearing, which is set around a fixed pivot with a duration of 0.
 */
package com.talrevia.mapsdk.maps;

import android.animation.ValueAnimator;
import android.graphics.PointF;

public final class RotateAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RotateHandler handler;
    public final PointF pivot;

    public RotateAnimationUpdateListener(RotateHandler handler, PointF pivot) {
        this.handler = handler;
        this.pivot = pivot;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CameraController cameraController = this.handler.controller.cameraController;
        // The value is an increment, not a total. A value of 5 on bearing 90 sets 95, so the whole
        // spin is the sum of every frame's value.
        double bearing = ((NativeMapView) cameraController.nativeMap).getBearing() + ((Float) valueAnimator.getAnimatedValue()).floatValue();
        float x = this.pivot.x;
        float y = this.pivot.y;

        ((NativeMapView) cameraController.nativeMap).setBearing(bearing, x, y, 0L);
    }
}
