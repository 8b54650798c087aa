/*
 * Adapts Polygon to CoordinateContainerAdapter. The getters return the geometry's fields, and
 * create rebuilds a Polygon from the parts.
 */
package com.talrevia.mapsdk;

import com.google.gson.Gson;
import com.talrevia.geojson.Polygon;
import com.talrevia.geojson.Point;

import java.util.List;

/**
 * Gson adapter for Polygon.
 */
public final class PolygonAdapter extends CoordinateContainerAdapter<Polygon> {
    public PolygonAdapter(Gson gson) {
        super(gson, 2);
    }

    @Override
    public String type(Polygon geometry) {
        return geometry.type;
    }

    @Override
    public BoundingBox bbox(Polygon geometry) {
        return geometry.bbox;
    }

    @Override
    public Object coordinates(Polygon geometry) {
        return geometry.coordinates;
    }

    @Override
    public Polygon create(String type, BoundingBox bbox, Object coordinates) {
        // A null type becomes "Polygon". The cast checks only the outer List, so wrongly nested
        // elements fail later, when read.
        return new Polygon(type == null ? "Polygon" : type, bbox, (List<List<Point>>) coordinates);
    }
}
