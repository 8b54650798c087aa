package com.talrevia.mapsdk;

/**
 * Interpolates positions between location fixes.
 */
public final class SmoothingFilter {
    public static SmoothingFilter instance;

    public final LatLngEvaluator evaluator = new LatLngEvaluator();
}
