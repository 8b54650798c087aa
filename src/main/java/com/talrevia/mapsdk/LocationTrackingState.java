/*
 * Groups a location icon, the current tracking mode and two icon callbacks. Each callback receives
 * this object during field initialization, before the constructor assigns locationIcon, so a
 * callback constructor would see the icon as null. trackingMode starts null.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.maps.LocationIcon;
import com.talrevia.mapsdk.maps.UserTrackingMode;

public final class LocationTrackingState {

    public UserTrackingMode trackingMode;
    public final LocationIconPositionCallback positionCallback = new LocationIconPositionCallback(this);
    public final LocationIconBearingCallback bearingCallback = new LocationIconBearingCallback(this);

    public final LocationIcon locationIcon;

    public LocationTrackingState(LocationIcon locationIcon) {
        this.locationIcon = locationIcon;
    }

}
