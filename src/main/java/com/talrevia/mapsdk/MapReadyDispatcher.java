/*
 * Runs every pending OnMapReadyCallback once with the map when the style finishes loading,
 * refreshing the camera transform before and after. Each entry is removed through the iterator as
 * it is visited, null ones included, so a later style load finds the list empty.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.maps.InvMapView;
import com.talrevia.mapsdk.maps.LoadedStyle;
import com.talrevia.mapsdk.maps.MapEventListener;
import com.talrevia.mapsdk.maps.OnMapReadyCallback;

import java.util.Iterator;

public final class MapReadyDispatcher implements OnMapLoadedListener {
    public final InvMapView view;

    public MapReadyDispatcher(InvMapView view) {
        this.view = view;
    }

    @Override
    public final void onStyleLoaded(LoadedStyle style) {
        MapEventListener eventListener = this.view.mapEventListener;
        eventListener.mapView.map.cameraTransform.refresh();
        if (eventListener.listeners.size() > 0) {
            Iterator<OnMapReadyCallback> listenersIterator = eventListener.listeners.iterator();
            while (listenersIterator.hasNext()) {
                OnMapReadyCallback cb = listenersIterator.next();
                if (cb != null) {
                    cb.onMapReady(eventListener.mapView.map);
                }
                listenersIterator.remove();
            }
        }
        eventListener.mapView.map.cameraTransform.refresh();
    }
}
