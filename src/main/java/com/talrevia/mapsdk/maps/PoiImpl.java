/*
 * Immutable point of interest that returns the name, id and position given to its constructor
 * through the Poi getters.
 */
package com.talrevia.mapsdk.maps;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.style.poi.Poi;

class PoiImpl implements Poi {

    public final String name;
    public final long poiId;
    public final LatLng position;

    public PoiImpl(String name, long poiId, LatLng position) {
        this.name = name;
        this.poiId = poiId;
        this.position = position;
    }

    @Override
    public final LatLng getPosition() {
        return position;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final long getPoiId() {
        return poiId;
    }
}
