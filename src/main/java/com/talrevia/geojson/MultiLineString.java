/*
 * Holds several lines, each an ordered point list. fromLngLats sets the type to "MultiLineString"
 * with a null bbox, and coordinates() returns the nested list itself, so callers share it with
 * this object.
 */
package com.talrevia.geojson;

import com.talrevia.mapsdk.BoundingBox;

import java.util.List;

/**
 * A list of point lists, one per line.
 */
public final class MultiLineString implements Geometry {
    public final String type;
    public final BoundingBox bbox;
    public final List<List<Point>> coordinates;

    public MultiLineString(String type, BoundingBox bbox, List<List<Point>> coordinates) {
        this.type = type;
        this.bbox = bbox;
        this.coordinates = coordinates;
    }

    public static MultiLineString fromLngLats(List<List<Point>> points) {
        return new MultiLineString("MultiLineString", null, points);
    }

    public List<List<Point>> coordinates() {
        return coordinates;
    }

    @Override
    public String type() {
        return type;
    }
}
