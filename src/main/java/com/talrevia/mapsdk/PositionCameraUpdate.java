/*
 * A camera update whose result ignores the map: computePosition returns the stored position for
 * any map it is given.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.maps.CameraPosition;
import com.talrevia.mapsdk.maps.CameraUpdate;
import com.talrevia.mapsdk.maps.InaviMap;

/**
 * Moves the camera to a given position.
 */
public final class PositionCameraUpdate extends CameraUpdate {
    public final CameraPosition cameraPosition;

    public PositionCameraUpdate(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    @Override
    public CameraPosition computePosition(InaviMap map) {
        return cameraPosition;
    }
}
