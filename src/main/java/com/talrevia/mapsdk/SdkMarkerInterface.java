package com.talrevia.mapsdk;

/**
 * Empty marker interface with no methods; implementing it adds no behaviour.
 */
public interface SdkMarkerInterface {
}
