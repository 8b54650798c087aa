package com.dalvebex.reader;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Process-wide values of the OCR upload. The user id is made on the device, once a process; the
 * server echoes it back to confirm an upload. The app and data identifiers are set by no caller in
 * this app, so they read null.
 */
public class DataManager {
    private static final String USER_ID = UUID.randomUUID().toString();
    private static final Map<String, String> accessTokens = new HashMap<>();
    private static String sha256AccessToken;
    private static String appId;
    private static String idType;
    private static String appType;
    private static String originCode;
    private static String dataKey;
    private static String savePath;
    private static String confirm;

    public static String getUserId() {
        return USER_ID;
    }

    public static String getDeviceId() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static synchronized void setAccessToken(String service, String token) {
        accessTokens.put(service, token);
    }

    /** The token issued by the OCR server. */
    public static synchronized String getAccessToken() {
        return accessTokens.get("ocr");
    }

    public static synchronized void setSha256AccessToken(String token) {
        sha256AccessToken = token;
    }

    public static synchronized String getSha256AccessToken() {
        return sha256AccessToken;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getIdType() {
        return idType;
    }

    public static String getAppType() {
        return appType;
    }

    public static String getOriginCode() {
        return originCode;
    }

    public static String getDataKey() {
        return dataKey;
    }

    public static String getSavePath() {
        return savePath;
    }

    public static String getConfirm() {
        return confirm;
    }
}
