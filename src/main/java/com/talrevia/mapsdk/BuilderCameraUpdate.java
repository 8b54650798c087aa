package com.talrevia.mapsdk;

import com.talrevia.mapsdk.maps.CameraPosition;
import com.talrevia.mapsdk.maps.CameraUpdate;
import com.talrevia.mapsdk.maps.CameraUpdateBuilder;
import com.talrevia.mapsdk.maps.InaviMap;

/**
 * Moves the camera by the builder's changes, applied to the camera at the time of the move.
 */
public final class BuilderCameraUpdate extends CameraUpdate {
    public final CameraUpdateBuilder builder;

    public BuilderCameraUpdate(CameraUpdateBuilder builder) {
        this.builder = builder;
    }

    @Override
    public CameraPosition computePosition(InaviMap map) {
        return builder.build(map.getCameraPosition()).computePosition(map);
    }
}
