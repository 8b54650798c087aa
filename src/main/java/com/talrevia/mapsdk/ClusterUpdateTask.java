/*
 * Recomputes marker clusters off the main thread and applies them to the map. doInBackground reads
 * the ClusterIndex under its write lock for the first zoom passed to execute. onPostExecute then
 * runs on the main thread and compares the result with the manager's itemSet. It keeps markers of
 * clusters that stay visible, moves the others into the pool (clusterMap by position plus
 * clusterList), hands pooled markers to new visible clusters and hides whatever stays pooled.
 */
package com.talrevia.mapsdk;

import android.os.AsyncTask;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.style.clustering.Cluster;
import com.talrevia.mapsdk.style.clustering.ClusterManager;
import com.talrevia.mapsdk.style.shapes.InvMarker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Task that handles re-clustering the Cluster markers.
 */

public final class ClusterUpdateTask extends AsyncTask<Float, Void, Set<? extends Cluster>> {
  /**
   * Held weakly, so a pending task does not keep the manager reachable; either phase returns early
   * once it is gone.
   */
  public final WeakReference<ClusterManager<?>> managerRef;
  public final boolean silent;

  public ClusterUpdateTask(ClusterManager<?> clusterManager, boolean silent) {
    this.managerRef = new WeakReference<>(clusterManager);
    this.silent = silent;
  }

  @Override
  public Set<? extends Cluster> doInBackground(Float... zoom) {
    ClusterManager<?> clusterManager = managerRef.get();
    if (clusterManager == null) {
      return null;
    }
    ClusterIndex clusterIndex = clusterManager.clusterAlgorithm;
    clusterIndex.lock.writeLock().lock();
    try {
      return clusterIndex.getClusters(zoom[0]);
    } finally {
      clusterIndex.lock.writeLock().unlock();
    }
  }

  @Override
  public void onPostExecute(Set<? extends Cluster> clusters) {
    ClusterManager<?> clusterManager = managerRef.get();
    if (clusterManager != null && clusters != null) {
      // When not silent and the new set equals itemSet, nothing is redrawn. Equal sizes with
      // different members, or any change in size, still redraw.
      if (silent ||
        (clusters.size() == clusterManager.itemSet.size() ? !clusterManager.itemSet.equals(clusters) : true)
      ) {
        boolean hideAll = silent;
        ArrayList<Cluster> toAddItems = new ArrayList<>(clusters);

        HashMap<Cluster, InvMarker> tmpMap = new HashMap<>();
        for (Cluster item : clusterManager.itemMap.keySet()) {
          InvMarker marker = clusterManager.itemMap.get(item);
          // A marker is kept only when its cluster is in the new result and is still visible. In
          // silent mode every marker goes back to the pool.
          if (hideAll || !(toAddItems.contains(item) && clusterManager.isClusterVisible(item))) {
            if (hideAll && marker != null) {
              // In case instant hide has been called we manual remove the marker
              marker.setMap(null);
            }

            if (marker != null) {
              // Pooled markers are indexed by position so that a new cluster at the same spot can
              // take back the same marker.
              clusterManager.clusterMap.put(marker.getPosition(), marker);
              clusterManager.clusterList.add(marker);
            }
          } else {
            // Taking the kept cluster out of toAddItems stops the loop below from giving it a
            // second marker.
            toAddItems.remove(item);
            tmpMap.put(item, marker);
          }
        }
        // Set tmp to new values
        clusterManager.itemMap.clear();
        // After this, itemMap holds only the clusters whose markers were kept.
        clusterManager.itemMap.putAll(tmpMap);

        for (Cluster next : toAddItems) {
          if (clusterManager.isClusterVisible(next)) {
            LatLng latLng = next.getPosition();
            InvMarker marker = null;
            // Request previous or new marker
            if (clusterManager.clusterMap.containsKey(latLng)) {
              marker = clusterManager.clusterMap.get(latLng);
              // Removing the marker from both pool structures keeps clusterList and clusterMap
              // consistent.
              clusterManager.clusterList.remove(marker);
              clusterManager.clusterMap.remove(latLng);
            } else if (!clusterManager.clusterList.isEmpty()) {
              marker = clusterManager.clusterList.remove(0);
              clusterManager.clusterMap.remove(marker.getPosition());
            }

            marker = clusterManager.updateMarker(next, marker);
            clusterManager.itemMap.put(next, marker);
          }
        }
        // Make sure old remaining items aren't visible any longer
        for (InvMarker marker : clusterManager.clusterList) {
          // Pooled markers that no new cluster took are detached from the map. They stay in the
          // pool for the next run.
          marker.setMap(null);
        }
        // itemSet now holds the applied result, which the next run and ClusterCameraListener
        // compare against.
        clusterManager.itemSet.clear();
        clusterManager.itemSet.addAll(clusters);
      }
    }
  }
}
