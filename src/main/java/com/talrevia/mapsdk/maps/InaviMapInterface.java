package com.talrevia.mapsdk.maps;

import com.talrevia.mapsdk.FeatureClickListener;
import com.talrevia.mapsdk.GesturesManager;
import com.talrevia.mapsdk.InfoWindowListener;
import com.talrevia.mapsdk.LatLngPredicate;
import com.talrevia.mapsdk.LatLngPredicate2;
import com.talrevia.mapsdk.ShapeSelectListener;

/**
 * Per-map hooks for camera access, renderer creation, release and listener registration. The
 * parameter names give the role each listener type plays.
 */
public interface InaviMapInterface {
    GesturesManager getGestureConfig(InaviMap map);

    LoadedStyle getLoadedStyle(InaviMap map);

    void initialize();

    void setGestureConfig(InaviMap map, GesturesManager cameraListener);

    void addFeatureClickListener(InaviMap map, FeatureClickListener mapClickListener);

    void addShapeSelectListener(InaviMap map, ShapeSelectListener mapLongClickListener);

    void addInfoWindowListener(InaviMap map, InfoWindowListener mapLoadListener);

    void addMapClickListener(InaviMap map, LatLngPredicate2 markerClickListener);

    void addMapLongClickListener(InaviMap map, LatLngPredicate infoWindowListener);
}
