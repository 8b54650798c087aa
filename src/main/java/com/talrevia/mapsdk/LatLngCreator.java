/*
 * Parcelable creator that rebuilds LatLng objects through LatLng's Parcel constructor and
 * allocates typed LatLng arrays.
 */
package com.talrevia.mapsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrevia.mapsdk.geometry.LatLng;

public final class LatLngCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    return new LatLng(in);
  }

  @Override
  public final Object[] newArray(int size) {
    return new LatLng[size];
  }
}
