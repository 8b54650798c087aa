/*
 * Holds one GeoJSON feature in final fields that only the constructor sets, with no checks. A null
 * bbox, id, geometry or property object is stored as given.
 */
package com.talrevia.geojson;

import com.google.gson.JsonObject;
import com.talrevia.mapsdk.BoundingBox;

/**
 * A geometry with an id and free-form properties.
 */
public final class Feature {
    public final String type;
    public final BoundingBox bbox;
    public final String id;
    public final Geometry geometry;
    public final JsonObject properties;

    public Feature(String type, BoundingBox bbox, String id, Geometry geometry, JsonObject properties) {
        this.type = type;
        this.bbox = bbox;
        this.id = id;
        this.geometry = geometry;
        this.properties = properties;
    }
}
