package com.talrevia.mapsdk.maps;

/**
 * The map as the renderer holds it; NativeMapView is its implementation.
 */
public interface NativeMap {
}
