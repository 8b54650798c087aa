/*
 * Turns a click on a clustering marker into a call on the manager's OnClickListener, choosing the
 * cluster or the single-item callback by the flag fixed when the marker was built and wrapping the
 * clicked marker as its options.
 */
package com.talrevia.mapsdk.style.clustering;

import com.talrevia.mapsdk.MarkerOptionsWrapper;
import com.talrevia.mapsdk.style.shapes.InvMarker;
import com.talrevia.mapsdk.style.shapes.InvMarkerOptions;
import com.talrevia.mapsdk.style.shapes.InvShape;

public final class ClusterMarkerClickListener implements InvShape.OnClickListener {

    public final ClusterManager manager;
    public final boolean isCluster;
    public final Cluster cluster;

    public ClusterMarkerClickListener(ClusterManager manager, boolean isCluster, Cluster cluster) {
        this.manager = manager;
        this.isCluster = isCluster;
        this.cluster = cluster;
    }

    @Override
    public final boolean onClick(InvShape shape) {
        InvMarker marker = (InvMarker) shape;
        InvMarkerOptions options = new MarkerOptionsWrapper(marker);
        // Read at click time, so a listener set later still applies; without one the click is not
        // consumed.
        ClusterManager.OnClickListener listener = manager.onClickListener;
        if (listener != null) {
            return isCluster
                    ? listener.onClusterClick(cluster, options)
                    : listener.onClusterItemClick((ClusterItem) cluster.getItems().get(0), options);
        } else {
            return false;
        }
    }
}
