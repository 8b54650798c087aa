package com.talrevia.mapsdk.style.clustering;

import com.talrevia.mapsdk.style.shapes.InvImage;

/**
 * Gives the marker icon for a cluster of the given size.
 */
public interface ClusterIconGenerator {
    InvImage getIcon(int itemsCount);
}
