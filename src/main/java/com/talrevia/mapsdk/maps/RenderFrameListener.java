/*
 * Adds itself to the map view's frame-rendered listeners when constructed. It counts frames that
 * finish while the map's style is fully loaded, and at the third such frame it removes itself from
 * the view's listener list.
 */
package com.talrevia.mapsdk.maps;

import com.talrevia.mapsdk.maps.renderer.MapRenderer;

public final class RenderFrameListener implements InvMapView.OnDidFinishRenderingFrameListener {

    public final InvMapView mapView;
    public int frameCount;

    public RenderFrameListener(InvMapView mapView) {
        this.mapView = mapView;
        mapView.addOnDidFinishRenderingFrameListener(this);
    }

    @Override
    public final void onDidFinishRenderingFrame(boolean fully) {
        InaviMap map = mapView.map;
        if (map != null) {
            LoadedStyle style = map.loadedStyle;
            // stop listening after the third frame rendered with a loaded style
            if (style != null && style.fullyLoaded && ++frameCount == 3) {
                MapRenderer renderer = mapView.renderer;
                mapView.listeners.renderedFrameListeners.remove(this);
            }
        }
    }
}
