package com.talrevia.mapsdk.style.sources;

/**
 * A source of elevation tiles, used for hillshading.
 */
public final class RasterDemSource extends Source {
    public RasterDemSource(String id, String url) {
        super(id, url);
    }
}
