package com.talrevia.mapsdk;

import android.animation.TimeInterpolator;

/**
 * Moves location animations at a constant speed.
 */
public final class DefaultInterpolator implements TimeInterpolator {
    public static DefaultInterpolator instance;

    @Override
    public float getInterpolation(float input) {
        return input;
    }
}
