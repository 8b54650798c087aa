package com.talrevia.mapsdk;

/**
 * Thrown when the location component is used before a style has loaded.
 */
public final class LocationComponentNotInitializedException extends RuntimeException {
    public LocationComponentNotInitializedException() {
        super("The location component has to be activated with a loaded style before it can be used.");
    }
}
