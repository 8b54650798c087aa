package com.talrevia.mapsdk;

public final class BuildConfig {

    public static final String LIBRARY_PACKAGE_NAME = "com.talrevia.mapsdk";
    public static final String BUILD_TYPE = "release";
    public static final String GIT_REVISION_SHORT = "8ebd292";
    public static final String INAVI_MAP_SDK_IDENTIFIER = "inavi-maps-android";
    public static final String INAVI_MAP_SDK_VERSION = "0.20.0";
    public static final String INAVI_MAP_VERSION_STRING = "iNaviMaps/" + INAVI_MAP_SDK_VERSION;
    public static final String INAVI_MAP_EVENTS_USER_AGENT =
            INAVI_MAP_SDK_IDENTIFIER + "/" + INAVI_MAP_SDK_VERSION;
    public static final boolean DEBUG = false;
    public static final String INAVI_MAP_ARTIFACT_DEV_STRING =
            "";
    public static final boolean IS_SVR_PRO = true;
}
