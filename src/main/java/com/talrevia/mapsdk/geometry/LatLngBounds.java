package com.talrevia.mapsdk.geometry;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrevia.mapsdk.LatLngBoundsCreator;

/**
 * A box given by its south-west and north-east corners. The east longitude may exceed 180 when
 * the box crosses the antimeridian.
 */
public final class LatLngBounds implements Parcelable {
    public final LatLng southWest;
    public final LatLng northEast;

    public LatLngBounds(LatLng southWest, LatLng northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }

    /**
     * Edges in the order north, east, south, west, the order writeToParcel writes them.
     */
    public LatLngBounds(double north, double east, double south, double west) {
        this(new LatLng(south, west), new LatLng(north, east));
    }

    public static LatLngBounds from(double north, double east, double south, double west) {
        return new LatLngBounds(north, east, south, west);
    }

    public LatLng getCenter() {
        return new LatLng((southWest.latitude + northEast.latitude) / 2, (southWest.longitude + northEast.longitude) / 2);
    }

    public boolean contains(LatLng latLng) {
        double longitude = latLng.longitude;
        // A box past the antimeridian also holds the longitudes one turn further east.
        if (longitude < southWest.longitude) {
            longitude += 360.0;
        }
        return latLng.latitude >= southWest.latitude && latLng.latitude <= northEast.latitude
                && longitude >= southWest.longitude && longitude <= northEast.longitude;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LatLngBounds && southWest.equals(((LatLngBounds) o).southWest)
                && northEast.equals(((LatLngBounds) o).northEast);
    }

    @Override
    public int hashCode() {
        return southWest.hashCode() * 31 + northEast.hashCode();
    }

    @Override
    public String toString() {
        return "LatLngBounds [southWest=" + southWest + ", northEast=" + northEast + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(northEast.latitude);
        dest.writeDouble(northEast.longitude);
        dest.writeDouble(southWest.latitude);
        dest.writeDouble(southWest.longitude);
    }

    public static final Creator<LatLngBounds> CREATOR = new LatLngBoundsCreator();
}
