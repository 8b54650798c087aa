package com.talrevia.mapsdk;

/**
 * The development switch: when set, the map checks its app key against the development server
 * and shows the style URLs it grants. Off in this build.
 */
public final class TapState {
    public static boolean enabled = false;
}
