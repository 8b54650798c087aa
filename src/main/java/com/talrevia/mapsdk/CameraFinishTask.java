/*
 * Runnable that calls the finish callback of the camera update wrapped by the given animator. It
 * does nothing if the animator or the callback is null, and the animator must be a
 * CameraUpdateWrapper.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.maps.CameraUpdate;
import com.talrevia.mapsdk.maps.CameraUpdateWrapper;

public final class CameraFinishTask implements Runnable {

    public final CameraAnimatorBase callback;

    public CameraFinishTask(CameraAnimatorBase cameraAnimator) {
        callback = cameraAnimator;
    }

    @Override
    public final void run() {
        if (callback != null) {
            CameraUpdate.FinishCallback finishCallback = ((CameraUpdateWrapper) callback).wrapped.finishCallback;
            if (finishCallback != null) {
                finishCallback.onCameraUpdateFinish();
            }
        }
    }

}
