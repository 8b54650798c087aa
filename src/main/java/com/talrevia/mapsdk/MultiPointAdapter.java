/*
 * Adapts MultiPoint to CoordinateContainerAdapter. The getters return the geometry's own fields
 * unchanged, and create builds a geometry back from the parts.
 */
package com.talrevia.mapsdk;

import com.google.gson.Gson;
import com.talrevia.geojson.MultiPoint;
import com.talrevia.geojson.Point;

import java.util.List;

/**
 * Gson adapter for MultiPoint.
 */
public final class MultiPointAdapter extends CoordinateContainerAdapter<MultiPoint> {
    public MultiPointAdapter(Gson gson) {
        super(gson, 1);
    }

    @Override
    public String type(MultiPoint geometry) {
        return geometry.type;
    }

    @Override
    public BoundingBox bbox(MultiPoint geometry) {
        return geometry.bbox;
    }

    @Override
    public Object coordinates(MultiPoint geometry) {
        return geometry.coordinates;
    }

    @Override
    public MultiPoint create(String type, BoundingBox bbox, Object coordinates) {
        // A null type becomes "MultiPoint". The cast checks only for a List, so a non-Point
        // element fails later, when it is used.
        return new MultiPoint(type == null ? "MultiPoint" : type, bbox, (List<Point>) coordinates);
    }
}
