package com.talrevia.mapsdk;

/**
 * Called when the renderer has moved the camera; animated tells whether an animation ended.
 */
public interface CameraStateListener {
    void onStateChanged(boolean animated);
}
