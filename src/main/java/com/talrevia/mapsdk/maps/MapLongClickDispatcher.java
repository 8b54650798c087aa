/*
 * Forwards a map long click to the map's long-click listener with the coordinate and its screen
 * point from the map's projection. It returns true even when no listener is set.
 */
package com.talrevia.mapsdk.maps;

import com.talrevia.mapsdk.MapLongClickHandler;
import com.talrevia.mapsdk.geometry.LatLng;

public final class MapLongClickDispatcher implements MapLongClickHandler {
    public final InaviMap map;
    public MapLongClickDispatcher(InaviMap map) {
        this.map = map;
    }
    @Override
    public final boolean onMapLongClick(LatLng coord) {
        InaviMap.OnMapLongClickListener listener = map.onMapLongClickListener;
        if (listener != null)
            listener.onMapLongClick(map.projection.getPointFromLatLng(coord),coord);
        return true;
    }
}
