/*
 * Holds one polygon as a list of rings, each a point list. fromLngLats sets the type to "Polygon"
 * and a null bbox. Neither it nor the constructor checks ring order or closure.
 */
package com.talrevia.geojson;

import com.talrevia.mapsdk.BoundingBox;

import java.util.List;

/**
 * Rings of points; the first is the outer ring, each closed.
 */
public final class Polygon implements Geometry {
    public final String type;
    public final BoundingBox bbox;
    public final List<List<Point>> coordinates;

    public Polygon(String type, BoundingBox bbox, List<List<Point>> coordinates) {
        this.type = type;
        this.bbox = bbox;
        this.coordinates = coordinates;
    }

    public static Polygon fromLngLats(List<List<Point>> points) {
        return new Polygon("Polygon", null, points);
    }

    public List<List<Point>> coordinates() {
        return coordinates;
    }

    @Override
    public String type() {
        return type;
    }
}
