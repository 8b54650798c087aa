/*
 * Parcelable creator for InvMapOptions: reading is delegated to the InvMapOptions(Parcel)
 * constructor, and newArray returns an array of nulls.
 */
package com.talrevia.mapsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrevia.mapsdk.maps.InvMapOptions;

/**
 * Rebuilds InvMapOptions from a Parcel.
 */
public final class InvMapOptionsCreator implements Parcelable.Creator<InvMapOptions> {
    @Override
    public InvMapOptions createFromParcel(Parcel in) {
        return new InvMapOptions(in);
    }

    @Override
    public InvMapOptions[] newArray(int size) {
        return new InvMapOptions[size];
    }
}
