package com.talrevia.mapsdk.style.poi;

import com.talrevia.mapsdk.geometry.LatLng;

/**
 * A point of interest drawn by the map style.
 */
public interface Poi {
    LatLng getPosition();

    String getName();

    long getPoiId();
}
