/*
 * Collects cluster items under a fixed position. items starts empty and is filled through the list
 * that getItems returns, and getCount reports its current size.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.style.clustering.Cluster;
import com.talrevia.mapsdk.style.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A cluster of items shown at the position of the item that seeded it.
 */
public final class ClusterGroup implements Cluster {
    public final LatLng position;
    public final List<ClusterItem> items = new ArrayList<>();

    public ClusterGroup(LatLng position) {
        this.position = position;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public List<ClusterItem> getItems() {
        return items;
    }

    /**
     * Two groups at one spot holding the same items in another order are not equal, because
     * List.equals compares order.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ClusterGroup && position.equals(((ClusterGroup) o).position) && items.equals(((ClusterGroup) o).items);
    }

    /**
     * Follows equals; adding an item changes the hash, which matters while the group is a key in a
     * hash set or map.
     */
    @Override
    public int hashCode() {
        return position.hashCode() * 31 + items.hashCode();
    }
}
