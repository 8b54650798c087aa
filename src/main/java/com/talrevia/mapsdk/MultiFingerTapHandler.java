/*
 * Holds only a final reference to the map controller given at construction and declares no
 * behavior of its own.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.maps.MapController;

public final class MultiFingerTapHandler
{
    public final MapController controller;

    public MultiFingerTapHandler(MapController controller)
    {
        this.controller = controller;
    }

}
