/*
 * Passes a tracking mode change to each entry of the location component's modeListeners, in list
 * order, as an OnUserTrackingModeChangedListener.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.location.LocationComponent;
import com.talrevia.mapsdk.maps.OnUserTrackingModeChangedListener;
import com.talrevia.mapsdk.maps.UserTrackingMode;

/**
 * Tells the location component's listeners that the tracking mode changed.
 */
public final class TrackingModeNotifier {
    public final LocationComponent component;

    public TrackingModeNotifier(LocationComponent component) {
        this.component = component;
    }

    public void onTrackingModeChanged(UserTrackingMode mode) {
        // An entry of another type throws ClassCastException, and the entries after it are not
        // told.
        for (Object listener : component.modeListeners) {
            ((OnUserTrackingModeChangedListener) listener).onTrackingModeChanged(mode);
        }
    }
}
