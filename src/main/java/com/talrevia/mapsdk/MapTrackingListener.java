package com.talrevia.mapsdk;

/**
 * Tags a listener of the map view's events; it declares nothing.
 */
public interface MapTrackingListener {
}
