/*
 * createFromParcel passes the whole parcel to AuthMapStyle's Parcel constructor. newArray returns
 * an array of the requested size holding only nulls.
 */
package com.talrevia.mapsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrevia.mapsdk.auth.AuthMapStyle;

/**
 * Rebuilds AuthMapStyle from a Parcel.
 */
public final class AuthMapStyleCreator implements Parcelable.Creator<AuthMapStyle> {
    @Override
    public AuthMapStyle createFromParcel(Parcel in) {
        return new AuthMapStyle(in);
    }

    @Override
    public AuthMapStyle[] newArray(int size) {
        return new AuthMapStyle[size];
    }
}
