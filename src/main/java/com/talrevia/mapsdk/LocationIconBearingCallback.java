package com.talrevia.mapsdk;

/**
 * Turns the location icon with the animated bearing.
 */
public final class LocationIconBearingCallback implements ResultCallback {
    public final LocationTrackingState state;

    public LocationIconBearingCallback(LocationTrackingState state) {
        this.state = state;
    }

    @Override
    public void onResult(Object result) {
        state.locationIcon.setBearing((Float) result);
    }
}
