package com.talrevia.mapsdk;

/**
 * Marker type with no members; implementing it adds no behaviour.
 */
public interface MapMarker {

}
