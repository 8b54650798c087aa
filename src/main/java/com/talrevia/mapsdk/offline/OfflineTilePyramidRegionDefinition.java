/*
 * A Parcelable offline region made of a style URL, a LatLngBounds box, a zoom range and a pixel
 * ratio. The parcel constructor mirrors the order used by writeToParcel. The box is stored as a
 * nested parcelable, so reading it back needs the LatLngBounds class loader.
 */
package com.talrevia.mapsdk.offline;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrevia.mapsdk.OfflineTilePyramidRegionDefinitionCreator;
import com.talrevia.mapsdk.geometry.LatLngBounds;

/**
 * An area to keep for offline use: a box in a style, between two zoom levels.
 */
public final class OfflineTilePyramidRegionDefinition implements Parcelable {
    public final String styleUrl;
    public final LatLngBounds bounds;
    public final double minZoom;
    public final double maxZoom;
    public final float pixelRatio;

    public OfflineTilePyramidRegionDefinition(Parcel in) {
        styleUrl = in.readString();
        // The class loader lets the nested LatLngBounds be found; a null box written by
        // writeParcelable comes back as null.
        bounds = in.readParcelable(LatLngBounds.class.getClassLoader());
        minZoom = in.readDouble();
        maxZoom = in.readDouble();
        pixelRatio = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(styleUrl);
        dest.writeParcelable(bounds, flags);
        dest.writeDouble(minZoom);
        dest.writeDouble(maxZoom);
        dest.writeFloat(pixelRatio);
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the object from a parcel.
     */
    public static final Creator CREATOR = new OfflineTilePyramidRegionDefinitionCreator();
}
