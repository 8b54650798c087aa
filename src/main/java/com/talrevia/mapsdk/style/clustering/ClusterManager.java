package com.talrevia.mapsdk.style.clustering;

import android.content.Context;
import android.os.AsyncTask;

import com.talrevia.mapsdk.QuadTree;
import com.talrevia.mapsdk.DoublePoint;
import com.talrevia.mapsdk.MarkerOptionsWrapper;
import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.geometry.LatLngBounds;
import com.talrevia.mapsdk.maps.CameraPosition;
import com.talrevia.mapsdk.maps.InaviMap;
import com.talrevia.mapsdk.style.shapes.InvMarker;
import com.talrevia.mapsdk.style.shapes.InvMarkerOptions;
import com.talrevia.mapsdk.ClusterCameraListener;
import com.talrevia.mapsdk.SingleItemCluster;
import com.talrevia.mapsdk.ClusterUpdateTask;
import com.talrevia.mapsdk.ClusterIndex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Groups the added items into clusters and shows them as markers on an {@link InaviMap}.
 *
 * <p>To use this class, construct it with {@link InaviMap}.
 *
 * <p>To add an item, just add it using an {@link ClusterManager#addItem(ClusterItem)}
 * method. The manager decides whether to show the item on the map as a marker
 * or within a cluster.
 *
 * @param <T> The type of the {@link ClusterItem} supported by this manager.
 */
public class ClusterManager<T extends ClusterItem> {

    /**
     * Guards only the replacement of clusterTask in recluster; item changes are guarded separately
     * by clusterAlgorithm.lock.
     */
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public final InaviMap map;
    public final ClusterIndex clusterAlgorithm;

    public final HashSet<Cluster> itemSet = new HashSet<>();
    public final HashMap<Cluster, InvMarker> itemMap = new HashMap<>();

    public final HashMap<LatLng, InvMarker> clusterMap = new HashMap<>();
    public final ArrayList<InvMarker> clusterList = new ArrayList<>();

    public ClusterUpdateTask clusterTask;

    public ClusterIconGenerator iconGenerator;

    public CameraPosition lastCameraPosition;

    public OnRenderListener<T> onRenderListener;
    public OnClickListener<T> onClickListener;

    /**
     * Interface used to render clusters.
     *
     * @param <T> The type of the {@link ClusterItem} supported by this renderer.
     */
    public interface OnRenderListener<T extends ClusterItem> {

        /**
         * Translates ClusterItem into a InvMarkerOptions object.
         *
         * @param clusterItem the item about to be rendered.
         * @param options     the options to modify for the clusterItem.
         */
        void onRenderClusterItem(T clusterItem, InvMarkerOptions options);

        /**
         * Translates Cluster into a InvMarkerOptions object.
         *
         * @param cluster the item about to be rendered.
         * @param options the options to modify for the cluster.
         */
        void onRenderCluster(Cluster<T> cluster, InvMarkerOptions options);
    }

    /**
     * Callbacks for clicks on the markers shown by the manager.
     *
     * @param <T> The type of the {@link ClusterItem} supported by this listener.
     */
    @SuppressWarnings("UnusedReturnValue")
    public interface OnClickListener<T extends ClusterItem> {

        /**
         * Called when the marker of a single item is clicked.
         *
         * @param item    the item that was clicked.
         * @param options the options of the clicked marker.
         * @return true if the event was consumed.
         */
        boolean onClusterItemClick(T item, InvMarkerOptions options);

        /**
         * Called when cluster is clicked.
         *
         * @param cluster the cluster that was clicked.
         * @param options the options of the clicked marker.
         * @return true if the event was consumed.
         */
        boolean onClusterClick(Cluster<T> cluster, InvMarkerOptions options);
    }


    /**
     * Creates the manager and starts listening to camera changes of the map.
     *
     * @param context application context.
     * @param map     the map to show the clusters on.
     */
    public ClusterManager(Context context, InaviMap map) {
        this.map = map;
        this.map.addOnCameraChangeListener(new ClusterCameraListener(this));
        // Start with the camera at construction time, so lastCameraPosition is never null before
        // the first recluster.
        this.lastCameraPosition = map.getCameraPosition();
        clusterAlgorithm = new ClusterIndex();
        iconGenerator = new DefaultClusterIconGenerator(context);
        // Created but not started, so clusterTask is never null and the first recluster always has
        // a task to cancel.
        clusterTask = new ClusterUpdateTask(this, true);
    }

    public void setOnClickListener(OnClickListener<T> listener) {
        onClickListener = listener;
    }

    public OnClickListener<T> getOnClickListener() {
        return onClickListener;
    }

    public void setOnRenderListener(OnRenderListener<T> listener) {
        onRenderListener = listener;
    }

    public OnRenderListener<T> getOnRenderListener() {
        return onRenderListener;
    }

    /**
     * Setter and Getters
     */
    public void setClusterIconGenerator(ClusterIconGenerator provider) {
        this.iconGenerator = provider;
    }

    public ClusterIconGenerator getClusterIconGenerator() {
        return iconGenerator;
    }

    /**
     * The value becomes the index's pixelRadius, and the setter reclusters right away, like every
     * setter that changes clustering.
     */
    public void setMaxDistanceBetweenItems(int minDistance) {
        clusterAlgorithm.pixelRadius = minDistance;
        recluster(false);
    }

    public int getMaxDistanceBetweenItems() {
        return clusterAlgorithm.pixelRadius;
    }

    public void setMinClusteringCount(int clusteringCount) {
        clusterAlgorithm.minClusterCount = clusteringCount;
        recluster(false);
    }

    public int getMinClusteringCount() {
        return clusterAlgorithm.minClusterCount;
    }

    /**
     * Adds a map item to the clustering pool
     *
     * @param clusterItem the item to be added to the clustering pool
     */
    public void addItem(T clusterItem) {
        // The index changes under its own write lock, and reclustering starts only after that lock
        // is released.
        clusterAlgorithm.lock.writeLock().lock();
        try {
            clusterAlgorithm.addItem(clusterItem);
        } finally {
            clusterAlgorithm.lock.writeLock().unlock();
        }
        recluster(false);
    }

    /**
     * Adds a list of map item to the clustering pool
     *
     * @param clusterItems the list of items to be added to the clustering pool
     */
    public void addItems(List<T> clusterItems) {
        clusterAlgorithm.lock.writeLock().lock();
        try {
            ClusterIndex algorithm = this.clusterAlgorithm;
            for (T clusterItem : clusterItems) {
                algorithm.addItem(clusterItem);
            }
        } finally {
            clusterAlgorithm.lock.writeLock().unlock();
        }
        // One recluster for the whole list, not one per item.
        recluster(false);
    }

    /**
     * Removes a list of map item from the clustering pool
     *
     * @param clusterItems the list of items to be removed from the clustering pool
     */

    public void removeItems(List<T> clusterItems) {
        clusterAlgorithm.lock.writeLock().lock();
        try {
            clusterAlgorithm.removeItems(clusterItems);
        } finally {
            clusterAlgorithm.lock.writeLock().unlock();
        }
        recluster(false);
    }

    /**
     * Removes a map item from the clustering pool
     *
     * @param clusterItem the item to be removed from the clustering pool
     */

    public void removeItem(T clusterItem) {
        clusterAlgorithm.lock.writeLock().lock();
        try {
            ClusterIndex algorithm = this.clusterAlgorithm;
            // Removal works on a wrapper of the item, and the wrapper's point decides where the
            // tree is searched.
            SingleItemCluster singleItem = new SingleItemCluster(clusterItem);
            // The tree is also locked on its own monitor, as in clearItems.
            synchronized (algorithm.tree) {
                algorithm.items.remove(singleItem);
                QuadTree quadTree = algorithm.tree;
                DoublePoint point = singleItem.worldPoint;
                // only items inside the tree's bounds can be stored in it
                if (quadTree.bounds.contains(point.xCoord, point.yCoord)) {
                    quadTree.remove(point.xCoord, point.yCoord, singleItem);
                }
            }
        } finally {
            clusterAlgorithm.lock.writeLock().unlock();
        }
        recluster(false);
    }

    /**
     * Removes all items from the clustering pool
     */
    public void clearItems() {
        clusterAlgorithm.lock.writeLock().lock();
        try {
            ClusterIndex algorithm = this.clusterAlgorithm;
            synchronized (algorithm.tree) {
                algorithm.items.clear();
                QuadTree quadTree = algorithm.tree;
                // Dropping the children removes every subtree at once; the root's own item set may
                // be null and is cleared only when present.
                quadTree.children = null;
                Set treeItems = quadTree.items;
                if (treeItems != null) {
                    treeItems.clear();
                }
            }
        } finally {
            clusterAlgorithm.lock.writeLock().unlock();
        }
        recluster(false);
    }

    /**
     * Force a dataset clustering.
     * Should be invoked explicitly after updating map items,
     * if these updates do not invoke the {@link #addItem} or {@link #clearItems} methods.
     */
    public void invalidate() {
        // The only call here that passes true for deferRedraw; every add, remove, clear and setter
        // passes false.
        recluster(true);
    }

    /**
     * Cancels the running clustering task and starts a new one for the current zoom.
     *
     * @param deferRedraw flag for defer redraw
     */
    public final void recluster(boolean deferRedraw) {
        lock.writeLock().lock();
        try {
            // Any running task is cancelled, and a fresh task is built because an AsyncTask
            // instance can be executed only once.
            clusterTask.cancel(true);
            clusterTask = new ClusterUpdateTask(this, deferRedraw);
            // Rounds half up to a whole zoom: 12.49 gives 12 and 12.5 gives 13. The task takes it
            // as a float.
            int zoom = (int) Math.floor(map.getCameraPosition().zoom + 0.5);
            clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (float) zoom);
        } finally {
            lock.writeLock().unlock();
        }
        // Records the camera the latest task was started for; this is read again after the lock is
        // released.
        lastCameraPosition = map.getCameraPosition();
    }

    /**
     * Перерисовывает, то есть обновляет маркер в соответствии с новым кластером.
     *
     * @param cluster кластер, из которого будут браться свойства
     * @param marker  маркер, который будет обновлён
     * @return обновлённый маркер
     */
    public final InvMarker updateMarker(final Cluster cluster, InvMarker marker) {
        // With no marker a new one is made; otherwise the given marker is reused.
        if (marker == null) {
            marker = new InvMarker();
        }
        // Every property is reset to the defaults first, so a reused marker keeps nothing from the
        // cluster it showed before.
        InvMarker defaultMarker = MarkerOptionsWrapper.DEFAULT_MARKER;
        marker.setIconImage(defaultMarker.getIconImage());
        marker.setAnchor(defaultMarker.getAnchor());
        marker.setTitle(defaultMarker.getTitle());
        marker.setTitleSize(defaultMarker.getTitleSize());
        marker.setTitleColor(defaultMarker.getTitleColor());
        marker.setTitleHaloColor(defaultMarker.getTitleHaloColor());
        marker.setTitleMaxWidth(defaultMarker.getTitleMaxWidth());
        marker.setTitleMargin(defaultMarker.getTitleMargin());
        marker.setAlpha(defaultMarker.getAlpha());
        marker.setAngle(defaultMarker.getAngle());
        marker.setIconScale(defaultMarker.getIconScale());
        marker.setAllowOverlapMarkers(defaultMarker.isAllowOverlapMarkers());
        marker.setAllowOverlapTitle(defaultMarker.isAllowOverlapTitle());
        marker.setIconFlat(defaultMarker.isIconFlat());
        marker.setTitleFlat(defaultMarker.isTitleFlat());
        marker.setTag(defaultMarker.getTag());
        marker.setGlobalZIndex(defaultMarker.getGlobalZIndex());
        marker.setZIndex(defaultMarker.getZIndex());
        marker.setVisibleMinZoom(defaultMarker.getVisibleMinZoom());
        marker.setVisibleMaxZoom(defaultMarker.getVisibleMaxZoom());
        MarkerOptionsWrapper options = new MarkerOptionsWrapper(marker);
        marker.setPosition(cluster.getPosition());

        // With a minimum clustering count of 1 or less, every cluster gets a count icon, even one
        // holding a single item. Otherwise only clusters of two or more do.
        boolean isCluster = getMinClusteringCount() <= 1 || cluster.getCount() > 1;
        if (isCluster) {
            marker.setIconImage(iconGenerator.getIcon(cluster.getCount()));
            // The listener runs after the defaults, the position and the count icon are set.
            if (onRenderListener != null) {
                onRenderListener.onRenderCluster(cluster, options);
            }
        } else {
            if (onRenderListener != null) {
                onRenderListener.onRenderClusterItem((T) cluster.getItems().get(0), options);
            }
        }

        // The click listener keeps the same isCluster decision that chose the rendering, so clicks
        // reach the matching callback.
        marker.setOnClickListener(new ClusterMarkerClickListener(this, isCluster, cluster));
        // Attached to the map only after all properties are set.
        marker.setMap(map);
        return marker;
    }

    /**
     * Проверяет видимость кластера.
     *
     * @param cluster кластер для проверки
     * @return видимость
     */
    public final boolean isClusterVisible(Cluster cluster) {
        // A cluster is visible if its position is in view or, for two or more items, if any item
        // is in view. A single-item cluster checks only its position.
        LatLngBounds bounds = map.getVisibleBounds();
        boolean contains = bounds.contains(cluster.getPosition());
        if (!contains && cluster.getCount() > 1) {
            for (Object item : cluster.getItems()) {
                if (bounds.contains(((ClusterItem) item).getPosition())) {
                    return true;
                }
            }
        }
        return contains;
    }
}
