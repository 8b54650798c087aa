package com.talrevia.mapsdk;

/**
 * Thrown when the map detected an error that would have failed silently otherwise.
 */
public final class MapErrorException extends RuntimeException {

  public MapErrorException(String message) {
    // The given text follows the fixed prefix directly. A null message throws NullPointerException
    // from concat.
    super("Map detected an error that would fail silently otherwise: ".concat(message));
  }
}
