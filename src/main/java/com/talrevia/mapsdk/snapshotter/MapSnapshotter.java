package com.talrevia.mapsdk.snapshotter;

/**
 * Takes pictures of a map area off screen.
 */
public final class MapSnapshotter {
}
