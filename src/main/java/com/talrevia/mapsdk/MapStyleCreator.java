/*
 * Lets Android rebuild MapStyle objects from a Parcel through MapStyle's Parcel constructor, and
 * creates arrays typed as MapStyle[] of the requested size.
 */
package com.talrevia.mapsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrevia.mapsdk.maps.MapStyle;

public final class MapStyleCreator implements Parcelable.Creator {
    @Override
    final public Object createFromParcel(Parcel parcel) {
        return new MapStyle(parcel);
    }

    @Override
    final public Object[] newArray(int size) {
        return new MapStyle[size];
    }
}
