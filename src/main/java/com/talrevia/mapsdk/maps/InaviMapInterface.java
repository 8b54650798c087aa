package com.talrevia.mapsdk.maps;

import com.talrevia.mapsdk.FeatureClickListener;
import com.talrevia.mapsdk.GesturesManager;
import com.talrevia.mapsdk.InfoWindowListener;
import com.talrevia.mapsdk.MapLongClickHandler;
import com.talrevia.mapsdk.MapClickHandler;
import com.talrevia.mapsdk.ShapeSelectListener;

/**
 * Per-map hooks for camera access, renderer creation, release and listener registration. The
 * parameter names give the role each listener type plays.
 */
public interface InaviMapInterface {
    GesturesManager getGestureConfig(InaviMap map);

    LoadedStyle getLoadedStyle(InaviMap map);

    void initialize();

    void setGestureConfig(InaviMap map, GesturesManager config);

    void addFeatureClickListener(InaviMap map, FeatureClickListener listener);

    void addShapeSelectListener(InaviMap map, ShapeSelectListener listener);

    void addInfoWindowListener(InaviMap map, InfoWindowListener listener);

    void addMapClickListener(InaviMap map, MapClickHandler listener);

    void addMapLongClickListener(InaviMap map, MapLongClickHandler listener);
}
