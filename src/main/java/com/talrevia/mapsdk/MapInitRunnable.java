/*
 * Chooses the first request to queue when a map view starts. When TapState.enabled is set, it uses
 * an SdkAuthRequest. Otherwise, renderer type 3 gives an AuthRequest, type 2 a SoftwareRenderer,
 * and any other type keeps the GlSurfaceRenderer. The chosen request is enqueued under its own
 * getKey() in a new TaskQueue built from the SDK's task settings.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.talrevia.mapsdk.maps.InaviMapSdk;
import com.talrevia.mapsdk.maps.InvMapView;

public final class MapInitRunnable implements Runnable {
    public final InvMapView mapView;
    public final Context context;
    public final int rendererType;

    public MapInitRunnable(InvMapView mapView, Context context, int rendererType) {
        this.mapView = mapView;
        this.context = context;
        this.rendererType = rendererType;
    }

    @Override
    public final void run() {
        SdkConfig config = InaviMapSdk.instance.settings;
        TaskQueue queue = new TaskQueue(config.taskConfig);
        BaseRequest primaryRequest = new GlSurfaceRenderer(this.mapView.controller, this.context);
        if (!TapState.enabled) {
            if (this.rendererType == 3) {
                primaryRequest = new AuthRequest(this.mapView.controller, this.context);
            } else if (this.rendererType == 2) {
                primaryRequest = new SoftwareRenderer(this.mapView.controller, this.context);
            }
        } else {
            primaryRequest = new SdkAuthRequest(this.mapView.controller, this.context);
        }
        queue.enqueue(primaryRequest, primaryRequest.getKey(), "", "", false);
    }
}
