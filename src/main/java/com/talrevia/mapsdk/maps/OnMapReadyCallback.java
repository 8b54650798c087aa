package com.talrevia.mapsdk.maps;

/**
 * Called once the map can be used, with the map.
 */
public interface OnMapReadyCallback {
    void onMapReady(InaviMap map);
}
