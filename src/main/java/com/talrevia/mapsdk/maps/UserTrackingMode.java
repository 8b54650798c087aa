package com.talrevia.mapsdk.maps;

/**
 * None turns location off; NoTracking shows the location; Tracking also moves the camera with it;
 * TrackingCompass also turns the camera with the compass heading.
 */
public enum UserTrackingMode {
    None,
    NoTracking,
    Tracking,
    TrackingCompass
}
