/*
 * Holds polygons as three nested lists: polygon, then ring, then point. It has no factory method,
 * so callers pass the type name and bbox to the constructor directly.
 */
package com.talrevia.geojson;

import com.talrevia.mapsdk.BoundingBox;

import java.util.List;

/**
 * A list of polygons, each a list of rings.
 */
public final class MultiPolygon implements Geometry {
    public final String type;
    public final BoundingBox bbox;
    public final List<List<List<Point>>> coordinates;

    public MultiPolygon(String type, BoundingBox bbox, List<List<List<Point>>> coordinates) {
        this.type = type;
        this.bbox = bbox;
        this.coordinates = coordinates;
    }

    public List<List<List<Point>>> coordinates() {
        return coordinates;
    }

    @Override
    public String type() {
        return type;
    }
}
