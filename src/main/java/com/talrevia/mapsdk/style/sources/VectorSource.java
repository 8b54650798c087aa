package com.talrevia.mapsdk.style.sources;

/**
 * A source of vector tiles.
 */
public final class VectorSource extends Source {
    public VectorSource(String id, String url) {
        super(id, url);
    }
}
