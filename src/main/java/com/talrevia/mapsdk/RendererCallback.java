package com.talrevia.mapsdk;

/**
 * Tags what holds a renderer for the map.
 */
public interface RendererCallback {
}
