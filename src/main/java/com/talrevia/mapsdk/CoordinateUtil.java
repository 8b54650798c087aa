package com.talrevia.mapsdk;

/**
 * Common util methods for coordinates.
 */
public abstract class CoordinateUtil {

  // Largest magnitude that can be scaled by 1E7 without overflowing a long.
  public static final long MAX_COORDINATE = 922_337_203_685L;

  // Rounds to seven decimal places; values out of range are returned unchanged.
  public static double roundCoordinate(double value) {
    // Beyond this bound, value × 1E7 leaves long range and Math.round would clamp to the long
    // limit.
    if (value > MAX_COORDINATE || value < -MAX_COORDINATE) {
      return value;
    }

    // For example, 37.123456789 becomes 37.1234568.
    return Math.round(value * 1E7) / 1E7;
  }
}
