package com.talrevia.mapsdk;

import com.talrevia.mapsdk.maps.InvMapView;

/**
 * Gives the map its view.
 */
public final class MapViewContainer {
    public final InvMapView mapView;

    public MapViewContainer(InvMapView mapView) {
        this.mapView = mapView;
    }
}
