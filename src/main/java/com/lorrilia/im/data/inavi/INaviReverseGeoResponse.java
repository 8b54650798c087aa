/*
 * Holds a Gson-mapped reverse-geocoding reply and turns its single Location into a LocationModel.
 * Gson fills a nested AddressInfo (the matched point, with building name, lot text and
 * coordinates) and two SubAddressInfo region breakdowns, using the JSON keys given by
 * @SerializedName or the field name where none is given. toLocationModel is the way out: it takes
 * display strings from getAddress, which may fall back to getAddressDetail, copies the point's
 * coordinates into an android Location, and picks region depths from one of the two breakdowns.
 */
package com.lorrilia.im.data.inavi;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorrilia.im.data.model.main.LocationModel;

public class INaviReverseGeoResponse extends INaviResponseBase {

    /**
     * Building-name prefixes that getAddress will not use as a label. A name starting with any of
     * them makes it fall back to the street form. The match is a startsWith test, so a listed word
     * appearing later in the name does not count.
     */
    public static final String[] ADDRESS_FILTER = {"가로판매대","구두수선대","가로분식점"};

    /**
     * One matched address point. Location's methods read these fields directly rather than through
     * the getters. posx maps to longitude and posy to latitude.
     */
    public static class AddressInfo {

        @SerializedName("postcode")
        private String postCode;

        @SerializedName("bldname")
        private String buildingName;

        @SerializedName("admcode")
        private String admCode;

        private String address;

        private String jibun;

        @SerializedName("roadname")
        private String roadName;

        @SerializedName("roadjibun")
        private String roadJibun;

        private int distance;

        @SerializedName("posx")
        private double longitude;

        @SerializedName("posy")
        private double latitude;

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getAdmCode() {
            return admCode;
        }

        public void setAdmCode(String admCode) {
            this.admCode = admCode;
        }

        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public String getJibun() {
            return jibun;
        }

        public void setJibun(String jibun) {
            this.jibun = jibun;
        }

        public String getRoadName() {
            return roadName;
        }

        public void setRoadName(String roadName) {
            this.roadName = roadName;
        }

        public String getRoadJibun() {
            return roadJibun;
        }

        public void setRoadJibun(String roadJibun) {
            this.roadJibun = roadJibun;
        }

    }

    /**
     * One region breakdown of the point. toLocationModel reads only addressCategory1 to
     * addressCategory3, and an empty addressCategory1 on the legal breakdown sends it to the
     * administrative one.
     */
    public static class SubAddressInfo {

        @SerializedName("admcode")
        private String admCode;

        private String address;

        private String jibun;

        @SerializedName("cut_address")
        private String cutAddress;

        @SerializedName("address_category1")
        private String addressCategory1;

        @SerializedName("address_category2")
        private String addressCategory2;

        @SerializedName("address_category3")
        private String addressCategory3;

        @SerializedName("address_category4")
        private String addressCategory4;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getJibun() {
            return jibun;
        }

        public void setJibun(String jibun) {
            this.jibun = jibun;
        }

        public String getAdmCode() {
            return admCode;
        }

        public void setAdmCode(String admCode) {
            this.admCode = admCode;
        }

        public String getAddressCategory1() {
            return addressCategory1;
        }

        public void setAddressCategory1(String addressCategory1) {
            this.addressCategory1 = addressCategory1;
        }

        public String getAddressCategory2() {
            return addressCategory2;
        }

        public void setAddressCategory2(String addressCategory2) {
            this.addressCategory2 = addressCategory2;
        }

        public String getAddressCategory3() {
            return addressCategory3;
        }

        public void setAddressCategory3(String addressCategory3) {
            this.addressCategory3 = addressCategory3;
        }

        public String getAddressCategory4() {
            return addressCategory4;
        }

        public void setAddressCategory4(String addressCategory4) {
            this.addressCategory4 = addressCategory4;
        }

        public String getCutAddress() {
            return cutAddress;
        }

        public void setCutAddress(String cutAddress) {
            this.cutAddress = cutAddress;
        }

    }

    /**
     * The reply's location object, combining the matched point (adm) with its administrative and
     * legal region breakdowns.
     */
    public static class Location {

        private AddressInfo adm;

        /**
         * Read from the JSON key of the same name. When it is true and legalAddress is absent,
         * toLocationModel takes region depths from admAddress.
         */
        private boolean hasAdmAddress;

        @SerializedName("adm_address")
        private SubAddressInfo admAddress;

        @SerializedName("legal_address")
        private SubAddressInfo legalAddress;

        public boolean isHasAdmAddress() {
            return hasAdmAddress;
        }

        public void setHasAdmAddress(boolean hasAdmAddress) {
            this.hasAdmAddress = hasAdmAddress;
        }

        public AddressInfo getAdm() {
            return adm;
        }

        public void setAdm(AddressInfo adm) {
            this.adm = adm;
        }

        public SubAddressInfo getAdmAddress() {
            return admAddress;
        }

        public void setAdmAddress(SubAddressInfo admAddress) {
            this.admAddress = admAddress;
        }

        public SubAddressInfo getLegalAddress() {
            return legalAddress;
        }

        public void setLegalAddress(SubAddressInfo legalAddress) {
            this.legalAddress = legalAddress;
        }

        /**
         * Returns the building name when it can serve as a label, otherwise the street form from
         * getAddressDetail, and an empty string when adm is null. For example, a building name
         * that begins with the first ADDRESS_FILTER entry yields address plus jibun instead, and
         * so does an empty or null name.
         */
        public String getAddress() {
            if (adm == null) {
                return "";
            }

            if (TextUtils.isEmpty(adm.buildingName)) {
                return getAddressDetail();
            }

            for (String tmp : ADDRESS_FILTER) {
                if (adm.buildingName.startsWith(tmp)) {
                    return getAddressDetail();
                }
            }

            return adm.buildingName;
        }

        /**
         * Joins address and jibun with a single space. An empty or null jibun gives the address
         * alone, so address "A" with jibun "12" gives "A 12" and with no jibun gives "A". Returns
         * an empty string when adm is null.
         */
        public String getAddressDetail() {
            if (adm == null) {
                return "";
            }

            if (TextUtils.isEmpty(adm.jibun)) {
                return adm.address;
            }

            return adm.address + " " + adm.jibun;
        }

        /**
         * With no adm this returns a LocationModel on which nothing is set. Otherwise it sets both
         * address strings, a Location built from adm's coordinates, and region depths from one
         * breakdown. getAddress and getAddressDetail are called separately, so the two strings can
         * be equal when getAddress falls back.
         */
        public LocationModel toLocationModel() {
            if (adm == null) {
                return new LocationModel();
            }

            LocationModel locationModel = new LocationModel();

            locationModel.setAddress(getAddress());
            locationModel.setAddressDetail(getAddressDetail());

            // The provider name is passed as an empty string, and only latitude and longitude are
            // set on this Location.
            android.location.Location location = new android.location.Location("");
            location.setLatitude(adm.latitude);
            location.setLongitude(adm.longitude);

            locationModel.setLocation(location);

            // Region depths are taken from admAddress when this condition holds and from
            // legalAddress otherwise, if it is present. Only categories 1 to 3 are copied; category
            // 4 is never used here.
            if ((hasAdmAddress && legalAddress == null)
                    || (legalAddress != null && TextUtils.isEmpty(legalAddress.addressCategory1))) {
                locationModel.setRegion_1depth(admAddress.addressCategory1);
                locationModel.setRegion_2depth(admAddress.addressCategory2);
                locationModel.setRegion_3depth(admAddress.addressCategory3);
            } else if (legalAddress != null) {
                locationModel.setRegion_1depth(legalAddress.addressCategory1);
                locationModel.setRegion_2depth(legalAddress.addressCategory2);
                locationModel.setRegion_3depth(legalAddress.addressCategory3);
            }

            return locationModel;
        }
    }

    /**
     * Stays null when the JSON carries no location key, which is how Gson leaves an absent object
     * field.
     */
    private Location location;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
