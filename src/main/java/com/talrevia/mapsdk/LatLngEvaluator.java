/*
 * Interpolates latitude and longitude separately and linearly by the animation fraction; start and
 * end must be LatLng or the casts throw. For example, fraction 0.25 from latitude 10 to 30 gives
 * 15.
 */
package com.talrevia.mapsdk;

import android.animation.TypeEvaluator;

import com.talrevia.mapsdk.geometry.LatLng;

/**
 * Evaluates change in animation timeframe to provide new values for LatLng animations.
 */
public final class LatLngEvaluator implements TypeEvaluator {

  @Override
  public Object evaluate(float fraction, Object start, Object end) {
    LatLng startLatLng = (LatLng) start;
    LatLng endLatLng = (LatLng) end;
    double latitude = startLatLng.latitude
      + ((endLatLng.latitude - startLatLng.latitude) * fraction);
    double longitude = startLatLng.longitude
      + ((endLatLng.longitude - startLatLng.longitude) * fraction);
    return new LatLng(latitude, longitude);
  }
}
