/*
 * Flattens a NaverDirection into already-computed values (points, totals, bounds and the converted
 * route polyline) so they can be passed on as a Parcelable without the nested response tree. The
 * copying constructor calls the source's accessors once, so their null and zero fallbacks carry
 * over unchanged. writeToParcel and the Parcel constructor use the same field order, which must
 * stay aligned.
 */
package com.lorrilia.im.data.model.naver;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.geometry.LatLngBounds;

import java.util.List;

public class NaverDirectionSmall implements Parcelable {
    public LatLng startLocation;
    public LatLng goalLocation;
    public int distance;
    public int duration;
    public int tollFare;
    public int taxiFare;
    public int fuelPrice;
    public LatLngBounds bounds;
    public List<LatLng> route;

    /**
     * Each field takes the result of the matching NaverDirection accessor, so an incomplete source
     * yields nulls and zeros rather than an exception.
     */
    public NaverDirectionSmall(NaverDirection naverDirection) {
        // With a null argument every field keeps its default: null points, bounds and route, and
        // zero totals.
        if (naverDirection != null) {
            startLocation = naverDirection.getStartLocation();
            goalLocation = naverDirection.getGoalLocation();
            distance = naverDirection.getDistance();
            duration = naverDirection.getDurationValue();
            tollFare = naverDirection.getTollFare();
            taxiFare = naverDirection.getTaxiFare();
            fuelPrice = naverDirection.getFuelPrice();
            bounds = naverDirection.getBounds();
            // May be null when the source has no path, and may hold fewer points than the path
            // when malformed pairs were skipped.
            route = naverDirection.createRouteList();
        }
    }

    public NaverDirectionSmall() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nine fields are written in this order, and the Parcel constructor reads them back in
        // exactly the same sequence.
        dest.writeParcelable(this.startLocation, flags);
        dest.writeParcelable(this.goalLocation, flags);
        dest.writeInt(this.distance);
        dest.writeInt(this.duration);
        dest.writeInt(this.tollFare);
        dest.writeInt(this.taxiFare);
        dest.writeInt(this.fuelPrice);
        dest.writeParcelable(this.bounds, flags);
        // A typed list writes no per-element class name, so reading it back needs LatLng.CREATOR.
        dest.writeTypedList(this.route);
    }

    protected NaverDirectionSmall(Parcel in) {
        this.startLocation = in.readParcelable(LatLng.class.getClassLoader());
        this.goalLocation = in.readParcelable(LatLng.class.getClassLoader());
        this.distance = in.readInt();
        this.duration = in.readInt();
        this.tollFare = in.readInt();
        this.taxiFare = in.readInt();
        this.fuelPrice = in.readInt();
        this.bounds = in.readParcelable(LatLngBounds.class.getClassLoader());
        this.route = in.createTypedArrayList(LatLng.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NaverDirectionSmall> CREATOR = new Parcelable.Creator<NaverDirectionSmall>() {
        @Override
        public NaverDirectionSmall createFromParcel(Parcel source) {
            return new NaverDirectionSmall(source);
        }

        @Override
        public NaverDirectionSmall[] newArray(int size) {
            return new NaverDirectionSmall[size];
        }
    };
}
