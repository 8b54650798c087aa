/*
 * Runnable that forwards each run call to runScheduledUpdate on the map controller given at
 * construction.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.maps.MapController;

public final class CameraUpdateRunnable implements Runnable
{
    public final MapController controller;

    public CameraUpdateRunnable(MapController controller)
    {
        this.controller = controller;
    }

    @Override
    public final void run()
    {
        this.controller.runScheduledUpdate();
    }
}
