package com.talrevia.mapsdk;

import com.talrevia.mapsdk.style.clustering.Cluster;
import com.talrevia.mapsdk.style.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Distance-based clustering over a quadtree of projected points. items keeps insertion order,
 * which decides which item seeds each group.
 */
public final class ClusterIndex {
  // QuadTree data structure
  public final QuadTree tree;
  // Lock for tree data access
  public final ReentrantReadWriteLock lock;
  /**
   * Marker radius in pixels
   */
  // Default 200
  public int pixelRadius = 200;
  /**
   * Default minimum number of items in a cluster
   */
  // Default 2
  public int minClusterCount = 2;
  /**
   * Linked set of all cluster items that are currently inserted
   */
  public final LinkedHashSet<SingleItemCluster> items;

  public ClusterIndex() {
    items = new LinkedHashSet<>();
    // Projected points with finite latitude lie in 0..1, inside these bounds. Points outside the
    // bounds are kept in items but never indexed.
    tree = new QuadTree(new QuadBounds(-1.0, -1.0, 1.0, 1.0), 0);
    lock = new ReentrantReadWriteLock();
  }

  /**
   * Updates the QuadTree by inserting searchItem
   *
   * @param searchItem the cluster item to add to the updated data structure
   */
  public void addItem(ClusterItem searchItem) {
    SingleItemCluster newSC = new SingleItemCluster(searchItem);

    // items and tree change together under the tree monitor, which getClusters also holds.
    synchronized (tree) {
      items.add(newSC);
      DoublePoint point = newSC.worldPoint;
      // only points inside the tree bounds are indexed
      if (tree.bounds.contains(point.xCoord, point.yCoord)) {
        tree.put(point.xCoord, point.yCoord, newSC);
      }
    }
  }

  /**
   * Updates the QuadTree by removing collection
   *
   * @param collection the collection for which to remove all entries that are present in items
   */
  public void removeItems(Collection<? extends ClusterItem> collection) {
    synchronized (tree) {
      for (ClusterItem clusterItem : collection) {
        // A fresh wrapper works because equality follows the item. Its recomputed point must match
        // the stored one, so an item's position must not change between add and remove.
        SingleItemCluster cursorCluster = new SingleItemCluster(clusterItem);
        items.remove(cursorCluster);
        DoublePoint point = cursorCluster.worldPoint;
        if (tree.bounds.contains(point.xCoord, point.yCoord)) {
          tree.remove(point.xCoord, point.yCoord, cursorCluster);
        }
      }
    }
  }

  /**
   * Retrieves the clusters from the QuadTree depending on zoom.
   *
   * @param zoom the zoom level map property
   * @return current generated clusters
   */
  public HashSet<Cluster> getClusters(float zoom) {

    HashSet<Cluster> clusters = new HashSet<>();
    HashMap<SingleItemCluster, ClusterGroup> itemToCluster = new HashMap<>();
    HashMap<SingleItemCluster, Double> minDistanceToCluster = new HashMap<>();
    HashSet<SingleItemCluster> clustered = new HashSet<>();

    synchronized (tree) {
      for (SingleItemCluster cursorCluster : items) {
        // Items already absorbed into an earlier group do not seed their own.
        if (clustered.contains(cursorCluster)) {
          continue;
        }
        // Calculate bounding box of cluster item
        double searchDelta = (pixelRadius * 2.0) / ((Math.pow(2, zoom + 3.0f + 8)));
        DoublePoint cursorPoint = cursorCluster.worldPoint;
        QuadBounds searchBounds = new QuadBounds(cursorPoint.xCoord - searchDelta, cursorPoint.yCoord - searchDelta,
          cursorPoint.xCoord + searchDelta, cursorPoint.yCoord + searchDelta);
        ArrayList<SingleItemCluster> searchResults = new ArrayList<>();
        tree.search(searchBounds, searchResults);
        // If only the item itself was found, add it as its own cluster
        if (searchResults.size() == 1) {
          ClusterGroup clusterGroup = new ClusterGroup(cursorCluster.getPosition());
          clusterGroup.items.add(cursorCluster.item);
          clusters.add(clusterGroup);
          minDistanceToCluster.put(cursorCluster, (double) 0);
          clustered.add(cursorCluster);
        } else {
          // Otherwise we have work todo

          ClusterGroup clusterGroup = new ClusterGroup(cursorCluster.getPosition());
          for (SingleItemCluster cluster : searchResults) {
            clustered.add(cluster);

            // If we haven't processed this item before, create a new cluster
            // Else check if a cluster is already closer
            Double minCDist = minDistanceToCluster.get(cluster);
            DoublePoint point = cluster.worldPoint;
            double deltaX = point.xCoord - cursorPoint.xCoord;
            double deltaY = point.yCoord - cursorPoint.yCoord;
            double basePointDistance = deltaY * deltaY + deltaX * deltaX;
            if (minCDist != null && minCDist < basePointDistance) {
              continue;
            } else {
              // Delete previous possible cluster
              if (minCDist != null) {
                // The item leaves its previous group, so each item ends up in exactly one group.
                ClusterGroup oldClusterGroup = itemToCluster.get(cluster);
                if (oldClusterGroup != null) {
                  oldClusterGroup.items.remove(cluster.item);
                }
              }

              minDistanceToCluster.put(cluster, basePointDistance);
              itemToCluster.put(cluster, clusterGroup);
              clusterGroup.items.add(cluster.item);
            }
          }
          clusters.add(clusterGroup);
        }
      }
    }

    // Add all elements below clustering count as individual markers
    HashSet<Cluster> set = new HashSet<>(clusters);

    ArrayList<Cluster> toRemove = new ArrayList<>();
    for (Cluster cluster : set) {
      // Groups with 2..minClusterCount-1 items are split into single-item groups. With the default
      // of 2, nothing is split.
      if (cluster.getCount() > 1 && cluster.getCount() < minClusterCount) {
        toRemove.add(cluster);
      }
    }
    set.removeAll(toRemove);

    for (Cluster cluster : toRemove) {
      List<ClusterItem> clusterItems = cluster.getItems();
      for (ClusterItem clusterItem : clusterItems) {
        ClusterGroup clusterGroup = new ClusterGroup(clusterItem.getPosition());
        clusterGroup.items.add(clusterItem);
        set.add(clusterGroup);
      }
    }

    return set;
  }
}
