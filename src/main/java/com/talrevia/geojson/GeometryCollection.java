/*
 * Groups geometries under one Geometry, so collections can nest. type() and geometries() return
 * the fields as given, and the constructor stores the list without copying it or checking the type
 * name.
 */
package com.talrevia.geojson;

import com.talrevia.mapsdk.BoundingBox;

import java.util.List;

/**
 * A list of geometries of any kind.
 */
public final class GeometryCollection implements Geometry {
    public final String type;
    public final BoundingBox bbox;
    public final List<Geometry> geometries;

    public GeometryCollection(String type, BoundingBox bbox, List<Geometry> geometries) {
        this.type = type;
        this.bbox = bbox;
        this.geometries = geometries;
    }

    public List<Geometry> geometries() {
        return geometries;
    }

    @Override
    public String type() {
        return type;
    }
}
