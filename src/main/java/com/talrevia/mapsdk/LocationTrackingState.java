package com.talrevia.mapsdk;

import com.talrevia.mapsdk.maps.LocationIcon;
import com.talrevia.mapsdk.maps.UserTrackingMode;

/**
 * Both listeners receive this instance from field initializers, which run before locationIcon is
 * assigned.
 */
public final class LocationTrackingState {

    public UserTrackingMode trackingMode;
    public final LocationCameraListener trackingCallback = new LocationCameraListener(this);
    public final LocationCameraObserver compassCallback = new LocationCameraObserver(this);

    public final LocationIcon locationIcon;

    public LocationTrackingState(LocationIcon locationIcon) {
        this.locationIcon = locationIcon;
    }

}
