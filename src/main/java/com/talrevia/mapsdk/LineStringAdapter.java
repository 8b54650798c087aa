/*
 * Plugs LineString into the shared geometry adapter with depth 1, so coordinates are one list of
 * Points.
 */
package com.talrevia.mapsdk;

import com.google.gson.Gson;
import com.talrevia.geojson.LineString;
import com.talrevia.geojson.Point;

import java.util.List;

/**
 * Gson adapter for LineString.
 */
public final class LineStringAdapter extends CoordinateContainerAdapter<LineString> {
    public LineStringAdapter(Gson gson) {
        super(gson, 1);
    }

    @Override
    public String type(LineString geometry) {
        return geometry.type;
    }

    @Override
    public BoundingBox bbox(LineString geometry) {
        return geometry.bbox;
    }

    @Override
    public Object coordinates(LineString geometry) {
        // Must be a List of Points for the casts in writeCoordinates.
        return geometry.coordinates;
    }

    @Override
    public LineString create(String type, BoundingBox bbox, Object coordinates) {
        // A missing type defaults to "LineString"; absent coordinates stay null.
        return new LineString(type == null ? "LineString" : type, bbox, (List<Point>) coordinates);
    }
}
