package com.talrevia.mapsdk;

import com.talrevia.geojson.Point;

/**
 * A GeoJSON bbox: the most southwesterly and the most northeasterly point.
 */
public final class BoundingBox {
    public final Point southwest;
    public final Point northeast;

    public BoundingBox(Point southwest, Point northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
