/*
 * Holds points as a list, with the same layout as LineString. Only the type name tells the two
 * apart; fromLngLats sets it to "MultiPoint" along with a null bbox.
 */
package com.talrevia.geojson;

import com.talrevia.mapsdk.BoundingBox;

import java.util.List;

/**
 * A list of points.
 */
public final class MultiPoint implements Geometry {
    public final String type;
    public final BoundingBox bbox;
    public final List<Point> coordinates;

    public MultiPoint(String type, BoundingBox bbox, List<Point> coordinates) {
        this.type = type;
        this.bbox = bbox;
        this.coordinates = coordinates;
    }

    public static MultiPoint fromLngLats(List<Point> points) {
        return new MultiPoint("MultiPoint", null, points);
    }

    public List<Point> coordinates() {
        return coordinates;
    }

    @Override
    public String type() {
        return type;
    }
}
