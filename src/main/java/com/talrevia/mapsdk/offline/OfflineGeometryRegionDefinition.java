/*
 * A Parcelable offline region made of a style URL, a geometry string, a zoom range and a pixel
 * ratio. The parcel constructor reads the fields in exactly the order that writeToParcel writes
 * them. Changing one method without the other makes every later field read the wrong bytes.
 */
package com.talrevia.mapsdk.offline;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrevia.mapsdk.OfflineGeometryRegionDefinitionCreator;

/**
 * An area to keep for offline use: a GeoJSON geometry in a style, between two zoom levels.
 */
public final class OfflineGeometryRegionDefinition implements Parcelable {
    public final String styleUrl;
    public final String geometry;
    public final double minZoom;
    public final double maxZoom;
    public final float pixelRatio;

    public OfflineGeometryRegionDefinition(Parcel in) {
        styleUrl = in.readString();
        geometry = in.readString();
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
        dest.writeString(geometry);
        dest.writeDouble(minZoom);
        dest.writeDouble(maxZoom);
        dest.writeFloat(pixelRatio);
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the object from a parcel.
     */
    public static final Creator CREATOR = new OfflineGeometryRegionDefinitionCreator();
}
