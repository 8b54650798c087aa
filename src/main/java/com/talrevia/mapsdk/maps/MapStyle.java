/*
 * Immutable, parcelable pair of a style name and a style id. It has value equality over both
 * fields and a separate comparison with AuthMapStyle. Parceling writes the name and then the id,
 * and the Parcel constructor reads them in that order.
 */
package com.talrevia.mapsdk.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrevia.mapsdk.MapStyleCreator;
import com.talrevia.mapsdk.auth.AuthMapStyle;

public final class MapStyle implements Parcelable {
    private final String styleName;
    private final String styleID;

    public String getStyleID() {
        return styleID;
    }

    public String getStyleName() {
        return styleName;
    }

    public MapStyle(String styleName, String styleID) {
        this.styleName = styleName;
        this.styleID = styleID;
    }

    public static final Creator<MapStyle> CREATOR = new MapStyleCreator();

    /**
     * Is AuthMapStyle equal to this MapStyle?
     *
     * @param authMapStyle AuthMapStyle
     * @return true when equal otherwise false
     */
    public boolean equalsTo(AuthMapStyle authMapStyle) {
        // The class must be exactly AuthMapStyle, so an instance of any subclass never matches.
        return authMapStyle != null
                && authMapStyle.getClass() == AuthMapStyle.class
                && styleName.equals(authMapStyle.getStyleName())
                && styleID.equals(authMapStyle.getStyleID());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj != null && obj.getClass() == MapStyle.class) {
            MapStyle mapStyle = (MapStyle)obj;
            return styleName.equals(mapStyle.styleName) && styleID.equals(mapStyle.styleID);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both fields' hash codes, so styles that are equal by equals always share a hash.
        return ((styleID.hashCode() ^ 0xf4243) * 1000003) ^ styleName.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.styleName);
        dest.writeString(this.styleID);
    }

    public MapStyle(Parcel dest) {
        String fallback;
        String value = dest.readString();
        // One fallback serves both fields: a null name becomes empty, and the id becomes the
        // second string when it is non-null and empty otherwise.
        fallback = "";
        if(value != null) {
            this.styleName = value;
        }
        else {
            this.styleName = fallback;
        }

        value = dest.readString();
        if(value != null) {
            fallback = value;
        }

        this.styleID = fallback;
    }
}
