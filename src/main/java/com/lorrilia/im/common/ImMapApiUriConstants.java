package com.lorrilia.im.common;

import com.lorrilia.im.BuildConfig;

/**
 * The map server's host (MapService holds the paths). Like ApiUriConstants, API_DOMAIN is read when
 * the map Retrofit is built, so initialize() has to run first.
 */
public class ImMapApiUriConstants {

    public static String API_DOMAIN = BuildConfig.API_SERVER_MAP_HOST + "/";

    public static void initialize() {
        API_DOMAIN = BuildConfig.API_SERVER_MAP_HOST + "/";
    }
}
