package com.talrevia.mapsdk;

/**
 * Angle helpers in degrees.
 */
public abstract class AngleUtils {
    /**
     * Wraps to [0, 360), so -30 gives 330 and 370 gives 10.
     */
    public static double normalizeDegrees(double degrees) {
        double result = degrees % 360.0;
        return result < 0.0 ? result + 360.0 : result;
    }

    /**
     * Wraps to (-180, 180], so 350 gives -10.
     */
    public static double normalize(double degrees) {
        double result = normalizeDegrees(degrees);
        return result > 180.0 ? result - 360.0 : result;
    }
}
