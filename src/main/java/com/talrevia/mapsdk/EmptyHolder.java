package com.talrevia.mapsdk;

/**
 * Holds nothing.
 */
public final class EmptyHolder {
}
