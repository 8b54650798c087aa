package com.talrevia.mapsdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Unit conversions. factors holds each distance unit per radian of arc on the Earth.
 */
public final class GeoUnits {
    public static final double EARTH_RADIUS_METERS = 6371008.8;
    public static final Map<String, Double> factors = new HashMap<>();

    static {
        factors.put("meters", EARTH_RADIUS_METERS);
        factors.put("metres", EARTH_RADIUS_METERS);
        factors.put("kilometers", EARTH_RADIUS_METERS / 1000.0);
        factors.put("kilometres", EARTH_RADIUS_METERS / 1000.0);
    }

    public static double degreesToRadians(double degrees) {
        return degrees % 360.0 * Math.PI / 180.0;
    }
}
