/*
 * Applies each frame of a zoom animation. The animated Float is read as an absolute zoom level and
 * set on the native map around a fixed pivot.
 */
package com.talrevia.mapsdk.maps;

import android.animation.ValueAnimator;
import android.graphics.PointF;

public final class PivotUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MapController controller;
    public final PointF pivot;

    public PivotUpdateListener(MapController controller, PointF pivot) {
        this.controller = controller;
        this.pivot = pivot;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CameraController cameraController = this.controller.cameraController;
        // The animator must animate Float values, as ValueAnimator.ofFloat does; any other type
        // fails this cast.
        double zoom = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        ((NativeMapView) cameraController.nativeMap).setZoom(zoom, this.pivot);
    }
}
