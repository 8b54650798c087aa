package com.talrevia.mapsdk.constants;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.maps.CameraPosition;

/**
 * SDK constants.
 */
public final class InvConstants {
    /**
     * The camera a map starts with when its options give none: central Seoul at zoom 14.
     */
    public static final CameraPosition POSITION_INAVI = new CameraPosition(new LatLng(37.5666, 126.9784), 14.0);
}
