package com.dalvebex.reader;

public class RecognizerCode {
    public enum CameraFacingEnum {
        CAMERA_FACING_BACK,
        CAMERA_FACING_FRONT
    }

    /**
     * Guidance messages of the recognizer. This app reads none, so none is named.
     */
    public enum MessageCode {
    }
}
