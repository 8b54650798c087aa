package com.talrevia.mapsdk.maps;

import java.util.List;

/**
 * Picks the custom style to start with from the saved ones, or returns null for none.
 */
public interface CustomMapStyleCallback {
    MapStyle getCustomMapStyle(List<MapStyle> savedStyles);
}
