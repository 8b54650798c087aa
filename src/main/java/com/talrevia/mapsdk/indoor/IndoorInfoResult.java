package com.talrevia.mapsdk.indoor;

/**
 * The indoor info server's answer: an error code (0 is success), a message and the places.
 */
public final class IndoorInfoResult {
    private int errorCode;
    private String message;
    private IndoorInfo indoorInfo;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public IndoorInfo getIndoorInfo() {
        return indoorInfo;
    }
}
