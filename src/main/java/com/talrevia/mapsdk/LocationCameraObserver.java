package com.talrevia.mapsdk;

/**
 * Turns the location icon with the animated bearing.
 */
public final class LocationCameraObserver implements ResultCallback {
    public final LocationTrackingState state;

    public LocationCameraObserver(LocationTrackingState state) {
        this.state = state;
    }

    @Override
    public void onResult(Object result) {
        state.locationIcon.setBearing((Float) result);
    }
}
