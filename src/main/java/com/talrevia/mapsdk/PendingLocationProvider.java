package com.talrevia.mapsdk;

import com.talrevia.mapsdk.maps.InaviMap;
import com.talrevia.mapsdk.maps.LoadedStyle;
import com.talrevia.mapsdk.maps.LocationProvider;

/**
 * Hands a location provider to the map's location component once the style has loaded.
 */
public final class PendingLocationProvider implements OnMapLoadedListener {
    public final InaviMap map;
    public final LocationProvider provider;

    public PendingLocationProvider(InaviMap map, LocationProvider provider) {
        this.map = map;
        this.provider = provider;
    }

    @Override
    public void onStyleLoaded(LoadedStyle style) {
        map.locationComponent.onStyleLoaded(map.context, provider, style);
    }
}
