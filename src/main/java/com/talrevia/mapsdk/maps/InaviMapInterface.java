/*
 * Contract for code that works on a given InaviMap: reading and replacing its gestures manager,
 * reading its loaded style, and attaching tracking fling, move and rotate listeners plus click and
 * long-click handlers. It also has a no-argument initialize. Every other method takes the map it
 * acts on.
 */
package com.talrevia.mapsdk.maps;

import com.talrevia.mapsdk.TrackingFlingListener;
import com.talrevia.mapsdk.GesturesManager;
import com.talrevia.mapsdk.TrackingRotateListener;
import com.talrevia.mapsdk.MapLongClickHandler;
import com.talrevia.mapsdk.MapClickHandler;
import com.talrevia.mapsdk.TrackingMoveListener;

public interface InaviMapInterface {
    GesturesManager getGesturesManager(InaviMap map);

    LoadedStyle getLoadedStyle(InaviMap map);

    void initialize();

    void setGesturesManager(InaviMap map, GesturesManager manager);

    void addFlingListener(InaviMap map, TrackingFlingListener listener);

    void addMoveListener(InaviMap map, TrackingMoveListener listener);

    void addRotateListener(InaviMap map, TrackingRotateListener listener);

    void addMapClickListener(InaviMap map, MapClickHandler listener);

    void addMapLongClickListener(InaviMap map, MapLongClickHandler listener);
}
