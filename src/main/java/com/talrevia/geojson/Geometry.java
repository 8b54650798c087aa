package com.talrevia.geojson;

/**
 * A GeoJSON geometry: a type name and, for most kinds, coordinates.
 */
public interface Geometry {
    String type();
}
