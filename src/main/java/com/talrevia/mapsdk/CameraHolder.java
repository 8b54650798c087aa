package com.talrevia.mapsdk;

import com.talrevia.mapsdk.maps.MapController;

/**
 * Holds a controller reference and defines no behavior of its own.
 */
public final class CameraHolder
{
    public final MapController controller;

    public CameraHolder(MapController controller)
    {
        this.controller = controller;
    }

}
