package com.talrevia.mapsdk;

import com.talrevia.mapsdk.maps.LoadedStyle;

/**
 * Called once a map style has fully loaded.
 */
public interface OnMapLoadedListener {
    void onStyleLoaded(LoadedStyle style);
}
