/*
 * Lookup table from each InaviMap.MapType ordinal to a case number from 1 to 6, for switching over
 * map types. Assigning an enum constant that is missing at run time throws NoSuchFieldError. That
 * error is caught, so the slot stays 0, and 0 therefore marks a type with no case.
 */
package com.talrevia.mapsdk.maps;

public abstract class MapTypeSwitch {

    // Maps each map type's ordinal to its case index.
    public static final int[] MAP_TYPE_INDEX = new int[InaviMap.MapType.values().length];

    static {
        try {
            MAP_TYPE_INDEX[InaviMap.MapType.Normal.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            MAP_TYPE_INDEX[InaviMap.MapType.NormalWithHillshade.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            MAP_TYPE_INDEX[InaviMap.MapType.Hybrid.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            MAP_TYPE_INDEX[InaviMap.MapType.Satellite.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            MAP_TYPE_INDEX[InaviMap.MapType.HybridWithHillshade.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            MAP_TYPE_INDEX[InaviMap.MapType.SatelliteWithHillshade.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
    }
}
