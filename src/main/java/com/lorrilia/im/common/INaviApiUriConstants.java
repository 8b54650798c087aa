/*
 * Builds full endpoint URLs by joining the shared base domain with a path segment. The fields are
 * public and not final, so reassigning API_DOMAIN or a segment changes what every getter returns
 * from then on; the base ends with a slash and the segments have none, so the joined URL has one
 * slash between them.
 */
package com.lorrilia.im.common;

public class INaviApiUriConstants {


    public static String API_DOMAIN = "https://api-maps.cloud.toast.com/maps/v3.0/appkeys/YOUR_APP_KEY/";
    public static String ROUTE_SUMMARY = "route-summary";
    public static String ROUTE_NORMAL = "route-normal";
    public static final int SEARCH_REQ_COUNT = 10;

    public static String REVERSE_GEOCODING = "addresses";
    public static String SEARCH = "searches";
    public static String SEARCH_ENTRY_POINT = "searchEntryPoint";
    String KEY_PATH = "appkey";

    public static String getReverseGeocodingUrl() {
        return API_DOMAIN + REVERSE_GEOCODING;
    }

    public static String getSearchEntryPointUrl() {
        return API_DOMAIN + SEARCH_ENTRY_POINT;
    }

    public static String getRouteNormalUrl() {
        return API_DOMAIN + ROUTE_NORMAL;
    }

    public static String getRouteSummaryUrl() {
        return API_DOMAIN + ROUTE_SUMMARY;
    }
}
