package com.talrevia.mapsdk.maps;

import com.talrevia.mapsdk.FeatureClickListener;
import com.talrevia.mapsdk.GestureListener3;
import com.talrevia.mapsdk.InfoWindowListener;
import com.talrevia.mapsdk.LocationQueueChecker;
import com.talrevia.mapsdk.LocationSetChecker;
import com.talrevia.mapsdk.ShapeSelectListener;

/**
 * Per-map hooks for camera access, renderer creation, release and listener registration. The
 * parameter names give the role each listener type plays.
 */
public interface InaviMapInterface {
    GestureListener3 getCamera(InaviMap map);

    LoadedStyle createMapRenderer(InaviMap map);

    void release();

    void setCameraListener(InaviMap map, GestureListener3 cameraListener);

    void setMapClickListener(InaviMap map, FeatureClickListener mapClickListener);

    void setMapLongClickListener(InaviMap map, ShapeSelectListener mapLongClickListener);

    void setMapLoadListener(InaviMap map, InfoWindowListener mapLoadListener);

    void setMarkerClickListener(InaviMap map, LocationSetChecker markerClickListener);

    void setInfoWindowListener(InaviMap map, LocationQueueChecker infoWindowListener);
}
