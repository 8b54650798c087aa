package com.talrevia.mapsdk.geometry;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.talrevia.geojson.Point;
import com.talrevia.mapsdk.CoverageArea;
import com.talrevia.mapsdk.GeoMath;
import com.talrevia.mapsdk.LatLngCreator;

/**
 * A class representing a latitude/longitude pair.
 */
public class LatLng implements Parcelable {

  // Constants
  public static final double MINIMUM_LONGITUDE = -180.0;
  public static final double MAXIMUM_LONGITUDE = 180.0;
  public static final double MINIMUM_LATITUDE = -90.0;
  public static final double MAXIMUM_LATITUDE = 90.0;

  /**
   * Constant used to indicate an undefined Latitude/Longitude pair.
   */
  public static final LatLng INVALID = new LatLng();

  /**
   * 위도
   */
  public final double latitude;

  /**
   * 경도
   */
  public final double longitude;
  
  /**
   * 고도
   */
  public double altitude = 0;


  /**
   * Constructs a new LatLng, using the provided double latitude and double longitude
   * coordinates.
   *
   * @param latitude  The latitude, in degrees, of this coordinate
   * @param longitude The longitude, in degrees, of this coordinate
   */
  public LatLng(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  /**
   * Constructs a new LatLng, but sets the latitude and longitude values to NaN.
   *
   */
  public LatLng() {
    longitude = latitude = Double.NaN;
  }

  /**
   * Constructs a new LatLng initialized from the Location object
   *
   */
  public LatLng(Location location) {
    // Altitude stays 0 here; it is not taken from the Location.
    this(location.getLatitude(), location.getLongitude());
  }

  /**
   * Constructs a new LatLng initialized from another LatLng object.
   *
   */
  public LatLng(LatLng latLng) {
    this.latitude = latLng.latitude;
    this.longitude = latLng.longitude;
    this.altitude = latLng.altitude;
  }

  /**
   * Constructs a new LatLng initialized from the provided Parcel.
   *
   * @param in Parcel containing doubles for latitude, longitude and altitude.
   */
  public LatLng(Parcel in) {
    // Java evaluates arguments left to right, so this reads latitude, then longitude, then
    // altitude, matching writeToParcel.
    this(in.readDouble(), in.readDouble());
    altitude = in.readDouble();
  }

  /**
   * @param destination Destination LatLng point for calculation
   * @return 거리 계산(미터)
   */
  public double distanceTo(LatLng destination) {
    // Point.fromLngLat takes longitude first; the result is in metres.
    return GeoMath.distance(Point.fromLngLat(longitude, latitude), Point.fromLngLat(destination.longitude, destination.latitude), "metres");
  }


  /**
   * 주어진 좌표의 유효성 검사
   *
   * @return Valid coordinates provided.
   */
  public boolean isValid() {
    // Rejects only NaN and infinity; out-of-range values such as latitude 95 still count as valid.
    return !Double.isNaN(latitude)
        && !Double.isNaN(longitude)
        && !Double.isInfinite(latitude)
        && !Double.isInfinite(longitude);
  }

  /**
   * 좌표가 유효하고 커버리지 영역 안에 있는지 검사
   *
   * @return 커버리지 영역 안의 좌표일 경우 true
   */
  public boolean isInCoverage() {
    // isValid runs first, so NaN or infinite coordinates never reach the coverage bounds check.
    return isValid() && CoverageArea.bounds.contains(this);
  }

  //=========================================================================

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(latitude);
    dest.writeDouble(longitude);
    dest.writeDouble(altitude);
  }

  public static final Creator<LatLng> CREATOR = new LatLngCreator();

  @Override
  public final String toString() {
    return "LatLng [latitude=" + latitude + ", longitude=" + longitude + "]";
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    LatLng latLng = (LatLng) o;

    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
    if (Double.compare(latLng.altitude, altitude) != 0) return false;
    if (Double.compare(latLng.latitude, latitude) != 0) return false;
    if (Double.compare(latLng.longitude, longitude) != 0) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    int result;
    long temp;
    // Mixes the same three fields that equals compares, so equal objects hash alike; each long's
    // two halves are XORed into an int.
    temp = Double.doubleToLongBits(latitude);
    result = (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(longitude);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(altitude);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    return result;
  }
}
