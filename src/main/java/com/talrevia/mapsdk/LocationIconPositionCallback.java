/*
 * Callback that moves the tracking state's location icon to each result; a result that is not a
 * LatLng throws ClassCastException.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.geometry.LatLng;

/**
 * Moves the location icon along the animated location.
 */
public final class LocationIconPositionCallback implements ResultCallback {
    public final LocationTrackingState state;

    public LocationIconPositionCallback(LocationTrackingState state) {
        this.state = state;
    }

    @Override
    public void onResult(Object result) {
        state.locationIcon.setPosition((LatLng) result);
    }
}
