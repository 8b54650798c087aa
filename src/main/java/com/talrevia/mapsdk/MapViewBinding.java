/*
 * Pairs a map view with its camera event dispatcher; both are final, set once in the constructor,
 * and annotated non-null.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.talrevia.mapsdk.maps.CameraEventDispatcher;
import com.talrevia.mapsdk.maps.InvMapView;

public final class MapViewBinding {

    public final InvMapView mapView;
    public final CameraEventDispatcher state;


    public MapViewBinding(@NonNull InvMapView mapView, @NonNull CameraEventDispatcher state) {
        this.mapView = mapView;
        this.state = state;
    }

}
