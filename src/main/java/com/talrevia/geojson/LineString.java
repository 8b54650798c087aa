/*
 * Holds a GeoJSON line as an ordered point list. fromLngLats fixes the type to "LineString" and
 * leaves bbox null, while the constructor accepts any type name. The list is stored, not copied.
 */
package com.talrevia.geojson;

import com.talrevia.mapsdk.BoundingBox;

import java.util.List;

/**
 * A list of points.
 */
public final class LineString implements Geometry {
    public final String type;
    public final BoundingBox bbox;
    public final List<Point> coordinates;

    public LineString(String type, BoundingBox bbox, List<Point> coordinates) {
        this.type = type;
        this.bbox = bbox;
        this.coordinates = coordinates;
    }

    public static LineString fromLngLats(List<Point> points) {
        return new LineString("LineString", null, points);
    }

    public List<Point> coordinates() {
        return coordinates;
    }

    @Override
    public String type() {
        return type;
    }
}
