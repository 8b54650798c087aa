/*
 * Parcelable creator that rebuilds an OfflineTilePyramidRegionDefinition from a Parcel and
 * allocates arrays of that type, as Android's Creator contract requires.
 */
package com.talrevia.mapsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrevia.mapsdk.offline.OfflineTilePyramidRegionDefinition;

public final class OfflineTilePyramidRegionDefinitionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new OfflineTilePyramidRegionDefinition(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OfflineTilePyramidRegionDefinition[size];
    }
}
