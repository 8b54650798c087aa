/*
 * Holds a GeoJSON feature collection in final fields. The list is kept as passed, not copied, so
 * later changes to it show through.
 */
package com.talrevia.geojson;

import com.talrevia.mapsdk.BoundingBox;

import java.util.List;

/**
 * A list of features.
 */
public final class FeatureCollection {
    public final String type;
    public final BoundingBox bbox;
    public final List<Feature> features;

    public FeatureCollection(String type, BoundingBox bbox, List<Feature> features) {
        this.type = type;
        this.bbox = bbox;
        this.features = features;
    }
}
