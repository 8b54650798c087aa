/*
 * Rebuilds LatLngBounds from a Parcel by reading four doubles in the order they were written;
 * newArray returns an array of nulls.
 */
package com.talrevia.mapsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrevia.mapsdk.geometry.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator<LatLngBounds> {

  @Override
  public LatLngBounds createFromParcel(Parcel parcel) {
    return new LatLngBounds(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
  }

  @Override
  public LatLngBounds[] newArray(int size) {
    return new LatLngBounds[size];
  }
}
