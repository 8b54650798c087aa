package com.talrevia.mapsdk;

import com.talrevia.mapsdk.location.LocationComponent;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationListenerNotifier {

    public final LocationComponent component;


    public LocationListenerNotifier(LocationComponent component) {
        this.component = component;
    }

    /**
     * Passes the flag to every state listener's onStateChanged; a copy-on-write list iterates a
     * snapshot, so changes during the loop are not seen.
     */
    public final void notifyVisibility(boolean visible) {
        for (OnStateChangedListener stateListener : (CopyOnWriteArrayList<OnStateChangedListener>) component.stateListeners) {
            stateListener.onStateChanged(visible);
        }
    }

}
