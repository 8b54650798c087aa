/*
 * Table giving each UserTrackingMode ordinal an index from 1 to 4 (None, NoTracking, Tracking,
 * TrackingCompass). Each entry is set in its own try block. A constant missing at run time raises
 * NoSuchFieldError, which leaves that slot at 0 instead of failing class initialisation.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.maps.UserTrackingMode;

// Maps UserTrackingMode ordinals to switch indexes.
public abstract class TrackingModeOrdinals {
    public static final int[] TRACKING_MODE_INDEX = new int[UserTrackingMode.values().length];

    static {
        try {
            TRACKING_MODE_INDEX[UserTrackingMode.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TRACKING_MODE_INDEX[UserTrackingMode.NoTracking.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TRACKING_MODE_INDEX[UserTrackingMode.Tracking.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TRACKING_MODE_INDEX[UserTrackingMode.TrackingCompass.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
