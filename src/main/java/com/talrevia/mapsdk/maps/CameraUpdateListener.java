package com.talrevia.mapsdk.maps;

/**
 * Reports the end of a camera update to the callbacks set on it.
 */
public final class CameraUpdateListener {
    public final CameraUpdate update;

    public CameraUpdateListener(CameraUpdate update) {
        this.update = update;
    }

    public void onCancel() {
        if (update.cancelCallback != null) {
            update.cancelCallback.onCameraUpdateCancel();
        }
    }
}
