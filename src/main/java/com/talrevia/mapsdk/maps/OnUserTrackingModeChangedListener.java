package com.talrevia.mapsdk.maps;

/**
 * Called when the user tracking mode changes.
 */
public interface OnUserTrackingModeChangedListener {
    void onTrackingModeChanged(UserTrackingMode mode);
}
