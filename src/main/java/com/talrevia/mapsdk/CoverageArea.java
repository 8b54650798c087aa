package com.talrevia.mapsdk;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.geometry.LatLngBounds;

/**
 * The area the map serves: Korea, the same box the app uses for its "in Korea" checks.
 */
public abstract class CoverageArea {
    public static final LatLngBounds bounds = new LatLngBounds(new LatLng(31.43, 122.37), new LatLng(44.35, 132.0));
}
