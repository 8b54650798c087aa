/*
 * Forwards a map click to the map's click listener with both the coordinate and its screen point
 * from the map's projection. It returns true whether or not a listener is set.
 */
package com.talrevia.mapsdk.maps;

import com.talrevia.mapsdk.MapClickHandler;
import com.talrevia.mapsdk.geometry.LatLng;

public final class MapClickDispatcher implements MapClickHandler {
    public final InaviMap map;
    public MapClickDispatcher(InaviMap map) {
        this.map = map;
    }
    @Override
    public final boolean onMapClick(LatLng coord) {
        InaviMap.OnMapClickListener listener = map.onMapClickListener;
        if (listener != null)
            listener.onMapClick(map.projection.getPointFromLatLng(coord),coord);
        return true;
    }
}
