package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.talrevia.mapsdk.geometry.LatLng;

/**
 * A long-click handler; true means the long click was handled.
 */
public interface MapLongClickHandler {
    boolean onMapLongClick(@NonNull LatLng point);
}
