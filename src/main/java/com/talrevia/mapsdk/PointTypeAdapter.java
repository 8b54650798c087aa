/*
 * Adapts Point to CoordinateContainerAdapter, treating the whole Point as its own coordinates
 * object.
 */
package com.talrevia.mapsdk;

import com.google.gson.Gson;
import com.talrevia.geojson.Point;

/**
 * Gson adapter for Point.
 */
public final class PointTypeAdapter extends CoordinateContainerAdapter<Point> {
    public PointTypeAdapter(Gson gson) {
        super(gson, 0);
    }

    @Override
    public String type(Point geometry) {
        return geometry.type;
    }

    @Override
    public BoundingBox bbox(Point geometry) {
        return geometry.bbox;
    }

    @Override
    public Object coordinates(Point geometry) {
        // Returns the Point itself rather than one of its fields; create expects a Point back and
        // takes its coordinates.
        return geometry;
    }

    @Override
    public Point create(String type, BoundingBox bbox, Object coordinates) {
        // A null type becomes "Point"; an object that is not a Point throws ClassCastException.
        return new Point(type == null ? "Point" : type, bbox, ((Point) coordinates).coordinates);
    }
}
