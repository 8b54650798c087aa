package com.talrevia.mapsdk.style.sources;

/**
 * A source of raster tiles.
 */
public final class RasterSource extends Source {
    public RasterSource(String id, String url) {
        super(id, url);
    }
}
