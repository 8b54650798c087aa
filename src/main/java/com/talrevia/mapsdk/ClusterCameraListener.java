/*
 * Updates clustered markers whenever the map camera moves. If the rounded zoom level differs from
 * the one stored in the cluster manager, it asks for a full recluster. Otherwise it only gives
 * markers to clusters that have come into view. It reads and changes the manager's itemSet,
 * itemMap, clusterMap and clusterList, the same structures that ClusterUpdateTask rebuilds.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.maps.CameraPosition;
import com.talrevia.mapsdk.maps.InaviMap;
import com.talrevia.mapsdk.style.clustering.Cluster;
import com.talrevia.mapsdk.style.clustering.ClusterManager;
import com.talrevia.mapsdk.style.shapes.InvMarker;

public final class ClusterCameraListener implements InaviMap.OnCameraChangeListener {

    public final ClusterManager<?> clusterManager;

    public ClusterCameraListener(ClusterManager<?> clusterManager) {
        this.clusterManager = clusterManager;
    }

    @Override
    public void onCameraChange(int reason) {

        CameraPosition position = clusterManager.map.getCameraPosition();
        // Both zoom values are rounded half up before they are compared. Moving from 14.4 to 14.6
        // counts as a level change (14 to 15), but moving from 14.6 to 15.4 does not (15 both
        // times).
        if (((int) Math.floor(clusterManager.lastCameraPosition.zoom + 0.5)) != ((int) Math.floor(position.zoom + 0.5))) {
            // If zoom level changed, recluster
            clusterManager.recluster(false);
        } else {
            for (Cluster next : clusterManager.itemSet) {
                // Only clusters with no entry in itemMap are handled here. A cluster that already
                // owns a marker keeps it unchanged.
                if (!clusterManager.itemMap.containsKey(next)) {
                    if (clusterManager.isClusterVisible(next)) {
                        LatLng latLng = next.getPosition();
                        InvMarker marker;
                        // A pooled marker that already sits at this exact position is taken first.
                        // Failing that, the oldest pooled marker is used. With an empty pool,
                        // updateMarker gets null.
                        if (clusterManager.clusterMap.containsKey(latLng)) {
                            marker = clusterManager.clusterMap.get(latLng);

                            // The marker is removed from both clusterList and clusterMap so the
                            // two pool structures stay in step.
                            clusterManager.clusterList.remove(marker);
                            clusterManager.clusterMap.remove(latLng);
                        } else if (!clusterManager.clusterList.isEmpty()) {
                            marker = clusterManager.clusterList.remove(0);
                            clusterManager.clusterMap.remove(marker.getPosition());
                        } else {
                            marker = null;
                        }
                        marker = clusterManager.updateMarker(next, marker);
                        clusterManager.itemMap.put(next, marker);
                    }
                }
            }
        }
    }
}
