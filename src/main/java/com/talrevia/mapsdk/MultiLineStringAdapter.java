/*
 * Adapts MultiLineString to CoordinateContainerAdapter. The getters give the base class a
 * geometry's type, bbox and coordinates, and create builds a geometry back from those parts.
 */
package com.talrevia.mapsdk;

import com.google.gson.Gson;
import com.talrevia.geojson.MultiLineString;
import com.talrevia.geojson.Point;

import java.util.List;

/**
 * Gson adapter for MultiLineString.
 */
public final class MultiLineStringAdapter extends CoordinateContainerAdapter<MultiLineString> {
    public MultiLineStringAdapter(Gson gson) {
        super(gson, 2);
    }

    @Override
    public String type(MultiLineString geometry) {
        return geometry.type;
    }

    @Override
    public BoundingBox bbox(MultiLineString geometry) {
        return geometry.bbox;
    }

    @Override
    public Object coordinates(MultiLineString geometry) {
        return geometry.coordinates;
    }

    @Override
    public MultiLineString create(String type, BoundingBox bbox, Object coordinates) {
        // The cast checks only that coordinates is a List, so wrongly nested elements fail later,
        // when they are read as points.
        return new MultiLineString(type == null ? "MultiLineString" : type, bbox, (List<List<Point>>) coordinates);
    }
}
