/*
 * Same kind of table as TrackingModeOrdinals, but only NoTracking, Tracking and TrackingCompass
 * get indexes 1 to 3. None keeps 0. A constant missing at run time is caught, so its slot also
 * stays 0.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.maps.UserTrackingMode;

// Maps UserTrackingMode ordinals to switch indexes.
public abstract class TrackingModeOrdinalsBasic {
    public static final int[] TRACKING_MODE_INDEX = new int[UserTrackingMode.values().length];

    static {
        try {
            TRACKING_MODE_INDEX[UserTrackingMode.NoTracking.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TRACKING_MODE_INDEX[UserTrackingMode.Tracking.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TRACKING_MODE_INDEX[UserTrackingMode.TrackingCompass.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
