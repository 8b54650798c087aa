package com.talrevia.mapsdk.style.sources;

/**
 * A source of GeoJSON data.
 */
public final class GeoJsonSource extends Source {
    public GeoJsonSource(String id, String url) {
        super(id, url);
    }
}
