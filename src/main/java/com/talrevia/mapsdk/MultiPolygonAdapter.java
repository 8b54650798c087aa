/*
 * Adapts MultiPolygon to CoordinateContainerAdapter. The getters return the geometry's fields, and
 * create builds a geometry from a type, a bbox and three levels of nested point lists.
 */
package com.talrevia.mapsdk;

import com.google.gson.Gson;
import com.talrevia.geojson.MultiPolygon;
import com.talrevia.geojson.Point;

import java.util.List;

/**
 * Gson adapter for MultiPolygon.
 */
public final class MultiPolygonAdapter extends CoordinateContainerAdapter<MultiPolygon> {
    public MultiPolygonAdapter(Gson gson) {
        super(gson, 3);
    }

    @Override
    public String type(MultiPolygon geometry) {
        return geometry.type;
    }

    @Override
    public BoundingBox bbox(MultiPolygon geometry) {
        return geometry.bbox;
    }

    @Override
    public Object coordinates(MultiPolygon geometry) {
        return geometry.coordinates;
    }

    @Override
    public MultiPolygon create(String type, BoundingBox bbox, Object coordinates) {
        // A null type becomes "MultiPolygon". Only the outer List is checked here, so bad nesting
        // surfaces later, when the points are read.
        return new MultiPolygon(type == null ? "MultiPolygon" : type, bbox, (List<List<List<Point>>>) coordinates);
    }
}
