package com.talrevia.mapsdk;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.style.clustering.Cluster;
import com.talrevia.mapsdk.style.clustering.ClusterItem;

import java.util.Collections;
import java.util.List;

/**
 * Implementation of a cluster consisting of 1 item.
 */
public final class SingleItemCluster implements Cluster {

  // the single item
  public final ClusterItem item;
  // the position of the item
  public final LatLng position;
  // the projected world point used by the clustering algorithm
  public final DoublePoint worldPoint;
  // Precreate a singleton list of items for when getItems() is called
  public final List<ClusterItem> items;

  public SingleItemCluster(ClusterItem item) {
    this.item = item;
    this.position = item.getPosition();

    // Projects onto the unit square: x = lng/360 + 0.5, so lng 0 gives 0.5 and lng 180 gives 1.0.
    // y grows southward, and lat 0 gives 0.5.
    double lng = (position.longitude / 360) + 0.5;
    // At latitude ±90 the log term is infinite. The point then falls outside the index bounds and
    // is never put in the tree.
    double lat = 0.5 * Math.log((1 + Math.sin(Math.toRadians(position.latitude)))
      / (1 - Math.sin(Math.toRadians(position.latitude))))
      / -(2 * Math.PI) + 0.5;

    this.worldPoint = new DoublePoint(lng * 1, lat * 1);

    this.items = Collections.singletonList(item);
  }

  @Override
  public int getCount() {
    return 1;
  }

  @Override
  public List<ClusterItem> getItems() {
    return items;
  }

  @Override
  public LatLng getPosition() {
    return position;
  }

  /**
   * Equality and hash follow the wrapped item only. That lets a fresh wrapper around the same item
   * find and remove a stored one.
   */
  @Override
  public boolean equals(Object obj) {
    return obj instanceof SingleItemCluster && ((SingleItemCluster) obj).item.equals(item);
  }

  @Override
  public int hashCode() {
    return item.hashCode();
  }
}
