package com.talrevia.mapsdk.style.clustering;

import com.talrevia.mapsdk.geometry.LatLng;

import java.util.List;

/**
 * A group of cluster items drawn as one marker.
 */
public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    int getCount();

    List<T> getItems();
}
