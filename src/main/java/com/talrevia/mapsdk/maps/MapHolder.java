package com.talrevia.mapsdk.maps;

import com.talrevia.mapsdk.PlaceholderInterface;

/**
 * Holds the map for code that only accepts a PlaceholderInterface.
 */
public final class MapHolder implements PlaceholderInterface {
    public final InaviMap map;
    public MapHolder(InaviMap map) {
        this.map = map;
    }
}
