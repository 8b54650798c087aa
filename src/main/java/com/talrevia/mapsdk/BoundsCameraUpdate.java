/*
 * Fits the given bounds into the view. The four paddings go to the map's getCameraFitBounds in the
 * order left, top, right, bottom. The position is computed only when computePosition runs, not
 * when the update is created.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.geometry.LatLngBounds;
import com.talrevia.mapsdk.maps.CameraPosition;
import com.talrevia.mapsdk.maps.CameraUpdate;
import com.talrevia.mapsdk.maps.InaviMap;

/**
 * Moves the camera to show the bounds inside the padding, north up and untilted.
 */
public final class BoundsCameraUpdate extends CameraUpdate {
    public final LatLngBounds bounds;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public BoundsCameraUpdate(LatLngBounds bounds, int left, int top, int right, int bottom) {
        this.bounds = bounds;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public CameraPosition computePosition(InaviMap map) {
        return map.getCameraFitBounds(bounds, left, top, right, bottom);
    }
}
