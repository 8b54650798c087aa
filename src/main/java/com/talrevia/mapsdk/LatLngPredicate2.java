package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.talrevia.mapsdk.geometry.LatLng;

public interface LatLngPredicate2 {

    /**
     * The query must not be null.
     */
    boolean contains(@NonNull LatLng query);

}
