package com.talrevia.mapsdk.maps;

import com.talrevia.mapsdk.MapDoubleClickReceiver;

/**
 * Holds the map for code that only accepts a MapDoubleClickReceiver.
 */
public final class MapHolder implements MapDoubleClickReceiver {
    public final InaviMap map;
    public MapHolder(InaviMap map) {
        this.map = map;
    }
}
