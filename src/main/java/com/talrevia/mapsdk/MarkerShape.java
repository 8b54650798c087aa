package com.talrevia.mapsdk;

/**
 * Tags the shapes that are markers; InaviMap.clearShapes keeps them.
 */
public interface MarkerShape {
}
