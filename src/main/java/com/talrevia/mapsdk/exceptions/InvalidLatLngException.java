package com.talrevia.mapsdk.exceptions;

import com.talrevia.mapsdk.geometry.LatLng;

/**
 * Provides details around an invalid {@link LatLng} exception creation.
 *
 */
public class InvalidLatLngException extends RuntimeException {

  /**
   * Constructs a InvalidLatLngException from the given latitude and longitude text.
   *
   * @param latitude Latitude that created exception
   * @param longitude Longitude that created exception
   */
  public InvalidLatLngException(String latitude, String longitude) {
    // The message is both texts joined by one space, e.g. "abc 127.0".
    super(latitude + " " + longitude);
  }

  /**
   * Constructs a InvalidLatLngException naming the invalid parameter.
   *
   * @param name Parameter name that created exception
   * @param latLng LatLng object that created exception
   */
  public InvalidLatLngException(String name, LatLng latLng) {
    // Example message: "origin is invalid: LatLng [latitude=NaN, longitude=NaN]", built from
    // LatLng.toString.
    super(name + " is invalid: " + latLng);
  }
}
