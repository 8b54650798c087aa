package com.talrevia.mapsdk.style.clustering;

import com.talrevia.mapsdk.geometry.LatLng;

/**
 * An item placed on the map through a ClusterManager.
 */
public interface ClusterItem {
    LatLng getPosition();
}
