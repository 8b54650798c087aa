/*
 * Holds the parsed answer of a reverse-geocoding lookup and turns its first document into names
 * for display. Only documents.get(0) is read: road() and lot() return its road and lot address,
 * and either may be null. firstOf picks the first non-empty of two texts, or the default when both
 * are empty. The name getters prefer the road address, while the region getters prefer the lot
 * address and fall back to the road one.
 */
package com.lorrilia.im.data.model.kakao;

import android.text.TextUtils;

import java.util.List;

/**
 * Kakao "coord2address" answer for the point (x = longitude, y = latitude) it was asked about.
 * Names come from the road address when there is one, else from the lot address.
 */
public class KakaoCoord2Address {

    public static class Address {
        public String address_name;
        public String region_1depth_name;
        public String region_2depth_name;
        public String region_3depth_name;
        public String building_name;
    }

    public static class Document {
        public Address road_address;
        public Address address;
    }

    public List<Document> documents;

    public double x;
    public double y;

    /**
     * Returns null when documents is null or empty, so every caller checks the result before
     * reading a field.
     */
    private Address road() {
        return documents == null || documents.isEmpty() ? null : documents.get(0).road_address;
    }

    private Address lot() {
        return documents == null || documents.isEmpty() ? null : documents.get(0).address;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so an empty name falls through to the next
     * choice.
     */
    private static String firstOf(String a, String b, String defaultValue) {
        if (!TextUtils.isEmpty(a)) return a;
        if (!TextUtils.isEmpty(b)) return b;
        return defaultValue;
    }

    public String getBuildingName(String defaultValue) {
        // Only the road address is asked for a building name; the lot address never supplies one.
        return firstOf(road() == null ? null : road().building_name, null, defaultValue);
    }

    public String getAddressName(String defaultValue) {
        return firstOf(road() == null ? null : road().address_name,
                lot() == null ? null : lot().address_name, defaultValue);
    }

    /** The building when it has a name, else the address. */
    public String getDisplayName(String defaultValue) {
        // The address, itself defaulted, becomes the default of the building name. An empty
        // building name therefore yields the address, and an empty address yields defaultValue.
        return getBuildingName(getAddressName(defaultValue));
    }

    public String region_1depth_name() {
        // Uses the opposite order to the name getters, with the lot address first. With no
        // document this returns "", though the field that is found may itself be null.
        Address a = lot() != null ? lot() : road();
        return a == null ? "" : a.region_1depth_name;
    }

    public String region_2depth_name() {
        Address a = lot() != null ? lot() : road();
        return a == null ? "" : a.region_2depth_name;
    }

    public String region_3depth_name() {
        Address a = lot() != null ? lot() : road();
        return a == null ? "" : a.region_3depth_name;
    }
}
