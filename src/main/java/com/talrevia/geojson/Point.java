/*
 * Holds one position as a coordinate list read by index: longitude() takes element 0 and
 * latitude() element 1. fromLngLat builds a fixed-size two-element list with type "Point" and no
 * bbox.
 */
package com.talrevia.geojson;

import com.talrevia.mapsdk.BoundingBox;

import java.util.Arrays;
import java.util.List;

/**
 * A position as [longitude, latitude] and an optional altitude.
 */
public final class Point implements Geometry {
    public final String type;
    public final BoundingBox bbox;
    public final List<Double> coordinates;

    public Point(String type, BoundingBox bbox, List<Double> coordinates) {
        this.type = type;
        this.bbox = bbox;
        this.coordinates = coordinates;
    }

    public static Point fromLngLat(double longitude, double latitude) {
        return new Point("Point", null, Arrays.asList(longitude, latitude));
    }

    /**
     * A list too short for the index throws IndexOutOfBoundsException, and a null element throws
     * on unboxing.
     */
    public double longitude() {
        return coordinates.get(0);
    }

    public double latitude() {
        return coordinates.get(1);
    }

    @Override
    public String type() {
        return type;
    }
}
