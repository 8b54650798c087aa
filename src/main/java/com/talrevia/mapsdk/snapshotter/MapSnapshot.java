package com.talrevia.mapsdk.snapshotter;

/**
 * A picture taken by MapSnapshotter.
 */
public final class MapSnapshot {
}
