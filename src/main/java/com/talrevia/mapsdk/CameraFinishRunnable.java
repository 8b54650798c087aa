/*
 * Runnable that fires the finish callback of the camera update wrapped by an animator, if a
 * callback is set. The animator must be a CameraUpdateWrapper, or the cast in run fails.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.maps.CameraUpdate;
import com.talrevia.mapsdk.maps.CameraUpdateWrapper;

public final class CameraFinishRunnable implements Runnable {

    public final CameraAnimatorBase animator;

    public CameraFinishRunnable(CameraAnimatorBase cameraAnimator) {
        animator = cameraAnimator;
    }

    @Override
    public final void run() {
        CameraUpdate.FinishCallback finishCallback = ((CameraUpdateWrapper) animator).wrapped.finishCallback;
        if (finishCallback != null) {
            finishCallback.onCameraUpdateFinish();
        }
    }
}
