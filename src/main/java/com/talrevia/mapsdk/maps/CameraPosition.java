/*
 * Holds one camera state as a value object: target, zoom, tilt, bearing and an optional padding
 * array. equals and hashCode compare these fields one by one, so two positions with the same
 * numbers and equal padding contents are equal. A Parcel carries it by writing the fields in a
 * fixed order (target, zoom, tilt, bearing, padding), and the Parcel constructor reads them back
 * in that same order when CREATOR calls it.
 */
package com.talrevia.mapsdk.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrevia.mapsdk.geometry.LatLng;

import java.util.Arrays;

/**
 * An immutable camera: target, zoom, tilt and bearing in degrees, and the content padding in
 * pixels (left, top, right, bottom), which may be null.
 */
public final class CameraPosition implements Parcelable {
    /**
     * What InvMapOptions holds when no camera attribute is set.
     */
    public static final CameraPosition DEFAULT = new CameraPosition(LatLng.INVALID, 0.0, 0.0, 0.0, null);

    public final LatLng target;
    public final double zoom;
    public final double tilt;
    public final double bearing;
    /**
     * The array is stored as given, not copied, so whoever keeps a reference can still change it.
     * equals and hashCode use its contents, not its identity.
     */
    public final double[] padding;

    /**
     * Tilt and bearing start at 0 and padding stays null.
     */
    public CameraPosition(LatLng target, double zoom) {
        this(target, zoom, 0.0, 0.0, null);
    }

    public CameraPosition(LatLng target, double zoom, double tilt, double bearing, double[] padding) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
        this.padding = padding;
    }

    public CameraPosition(Parcel in) {
        // Reads in exactly the order writeToParcel writes. Changing one order without the other
        // shifts every value. createDoubleArray returns null when a null padding was written.
        this(in.readParcelable(LatLng.class.getClassLoader()), in.readDouble(), in.readDouble(), in.readDouble(),
                in.createDoubleArray());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CameraPosition that = (CameraPosition) o;
        // Double.compare counts NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==. This
        // keeps equals consistent with Double.hashCode.
        return (target == null ? that.target == null : target.equals(that.target))
                && Double.compare(zoom, that.zoom) == 0 && Double.compare(tilt, that.tilt) == 0
                && Double.compare(bearing, that.bearing) == 0 && Arrays.equals(padding, that.padding);
    }

    @Override
    public int hashCode() {
        int result = target != null ? target.hashCode() : 0;
        result = 31 * result + Double.hashCode(zoom);
        result = 31 * result + Double.hashCode(tilt);
        result = 31 * result + Double.hashCode(bearing);
        // Arrays.hashCode gives 0 for a null padding, matching Arrays.equals, which counts two
        // null paddings as equal.
        return 31 * result + Arrays.hashCode(padding);
    }

    @Override
    public String toString() {
        return "CameraPosition [target=" + target + ", zoom=" + zoom + ", tilt=" + tilt + ", bearing=" + bearing
                + ", padding=" + Arrays.toString(padding) + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(target, flags);
        dest.writeDouble(zoom);
        dest.writeDouble(tilt);
        dest.writeDouble(bearing);
        dest.writeDoubleArray(padding);
    }

    public static final Creator<CameraPosition> CREATOR = new Creator<CameraPosition>() {
        @Override
        public CameraPosition createFromParcel(Parcel in) {
            return new CameraPosition(in);
        }

        @Override
        public CameraPosition[] newArray(int size) {
            return new CameraPosition[size];
        }
    };
}
