/*
 * Holds one place in a single shape: names, a distance string, an address, longitude x, latitude y
 * and three region levels. Its constructors build it from favourite, recent-search, map-camera,
 * coordinate-lookup and search-result sources. Each constructor fills only the fields its source
 * carries, so region fields and sometimes place_name stay null. The object can be cloned, turned
 * into a map LatLng, compared with an Android Location at six-decimal precision, and sent as a
 * Parcelable whose write and read orders must match.
 */
package com.lorrilia.im.data.model.kakao;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.maps.CameraPosition;
import com.lorrilia.im.data.model.FavorPlaceModel;
import com.lorrilia.im.data.model.RecentSearchModel;
import com.lorrilia.im.util.ImTools;

public class KakaoAddressModel implements Parcelable {

    public static final String EXTRA_NAME = "com.lorrilia.im.data.model.kakao.KakaoAddressModel";

    public String place_name;
    public String distance;
    public String address_name;
    public String display_name;

    /**
     * x is always longitude and y latitude; getLatLng and every constructor depend on this
     * pairing.
     */
    public double x; /* longitude */
    public double y; /* latitude */

    public String region_1depth_name;
    public String region_2depth_name;
    public String region_3depth_name;

    public LatLng getLatLng() {
        return new LatLng(this.y, this.x);
    }

    /**
     * Rounds both points to six decimals before comparing: 37.1234564 and 37.1234561 both become
     * 37.123456 and match, while 37.1234566 becomes 37.123457 and does not. A null location gives
     * false.
     */
    public boolean isEquals(Location location) {
        if (location != null) {
            double latitude = (double) Math.round(location.getLatitude() * 1e6) / 1e6;
            double longitude = (double) Math.round(location.getLongitude() * 1e6) / 1e6;

            double lng = (double) Math.round(this.x * 1e6) / 1e6;
            double lat = (double) Math.round(this.y * 1e6) / 1e6;

            return latitude == lat & longitude == lng;
        }
        return false;
    }

    public KakaoAddressModel() {
    }

    public KakaoAddressModel(FavorPlaceModel mFavorPlace) {
        this.place_name = mFavorPlace.getPlaceName();
        this.distance = "";
        this.address_name = mFavorPlace.getPlaceAddress();
        this.x = mFavorPlace.getPlaceLng();
        this.y = mFavorPlace.getPlaceLat();
        this.display_name = mFavorPlace.getPlaceName();
        this.region_1depth_name = mFavorPlace.getPlaceAddressDepth1();
        this.region_2depth_name = mFavorPlace.getPlaceAddressDepth2();
        this.region_3depth_name = mFavorPlace.getPlaceAddressDepth3();
    }


    /**
     * Takes the camera target as the point and sets the four text fields to empty strings; the
     * region fields stay null.
     */
    public KakaoAddressModel(CameraPosition position) {
        this("", "", "", "",
                position.target.longitude, position.target.latitude);
    }

    /**
     * Passes "None" as the fallback to each name getter, then copies the region names after the
     * delegated constructor has set the rest.
     */
    public KakaoAddressModel(KakaoCoord2Address coord2Address) {
        this(coord2Address.getBuildingName("None"), "", coord2Address.getAddressName("None"), coord2Address.getDisplayName("None"),
                coord2Address.x, coord2Address.y);

        this.region_1depth_name = coord2Address.region_1depth_name();
        this.region_2depth_name = coord2Address.region_2depth_name();
        this.region_3depth_name = coord2Address.region_3depth_name();
    }


    /**
     * Joins region 3, the main number and the sub number with spaces, passing "" as each fallback:
     * "Town", "12" and "" give "Town 12 ", with a trailing space. When address is null, place_name
     * stays null.
     */
    public KakaoAddressModel(KakaoSearchAddress.DocumentsBean documentsBean) {
        if (documentsBean.address != null) {
            this.place_name = String.format("%s %s %s",
                    ImTools.getString(documentsBean.address.region_3depth_name, ""),
                    ImTools.getString(documentsBean.address.main_address_no, ""),
                    ImTools.getString(documentsBean.address.sub_address_no, ""));
        }
        this.distance = "";
        this.address_name = documentsBean.address_name;
        this.x = ImTools.getDouble(documentsBean.x, 0);
        this.y = ImTools.getDouble(documentsBean.y, 0);
        this.display_name = documentsBean.address_name;
    }


    public KakaoAddressModel(RecentSearchModel recentSearchModel) {
        this.place_name = recentSearchModel.getPlace();
        this.distance = "";
        this.address_name = recentSearchModel.getAddress();
        this.x = recentSearchModel.getLng();
        this.y = recentSearchModel.getLat();
        this.display_name = recentSearchModel.getPlace();
    }


    /**
     * Place name and display name come from the same field, but the display name falls back to the
     * address when that field is null or empty.
     */
    public KakaoAddressModel(KakaoSearchKeyword.DocumentsBean documentsBean) {
        String _name = documentsBean.place_name;
        String _address = documentsBean.address_name;
        String _place = documentsBean.place_name;
        String _distance = documentsBean.distance;
        String displayName = TextUtils.isEmpty(_place) ? _address : _place;

        this.place_name = _name;
        this.address_name = _address;
        this.display_name = displayName;
        this.distance = _distance;
        this.x = ImTools.getDouble(documentsBean.x, 0);
        this.y = ImTools.getDouble(documentsBean.y, 0);
    }


    /**
     * Arguments are tag, distance, address, display name, then longitude and latitude; tag becomes
     * place_name and the region fields are left unset.
     */
    public KakaoAddressModel(String tag, String distance, String address, String display_name, double x, double y) {
        this.place_name = tag;
        this.distance = distance;
        this.address_name = address;
        this.x = x;
        this.y = y;
        this.display_name = display_name;
    }

    @Override
    public KakaoAddressModel clone() {
        KakaoAddressModel _clone = new KakaoAddressModel();
        _clone.place_name = place_name;
        _clone.distance = distance;
        _clone.address_name = address_name;
        _clone.x = x;
        _clone.y = y;
        _clone.display_name = display_name;
        _clone.region_1depth_name = region_1depth_name;
        _clone.region_2depth_name = region_2depth_name;
        _clone.region_3depth_name = region_3depth_name;
        return _clone;
    }

    /**
     * Parcel values carry no names, so these reads must follow writeToParcel's order exactly;
     * reordering either method alone shifts every field after the change.
     */
    protected KakaoAddressModel(Parcel in) {
        this.place_name = in.readString();
        this.distance = in.readString();
        this.address_name = in.readString();
        this.display_name = in.readString();
        this.x = in.readDouble();
        this.y = in.readDouble();
        this.region_1depth_name = in.readString();
        this.region_2depth_name = in.readString();
        this.region_3depth_name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.place_name);
        dest.writeString(this.distance);
        dest.writeString(this.address_name);
        dest.writeString(this.display_name);
        dest.writeDouble(this.x);
        dest.writeDouble(this.y);
        dest.writeString(this.region_1depth_name);
        dest.writeString(this.region_2depth_name);
        dest.writeString(this.region_3depth_name);
    }

    public static final Creator<KakaoAddressModel> CREATOR = new Creator<KakaoAddressModel>() {
        @Override
        public KakaoAddressModel createFromParcel(Parcel source) {
            return new KakaoAddressModel(source);
        }

        @Override
        public KakaoAddressModel[] newArray(int size) {
            return new KakaoAddressModel[size];
        }
    };
}
