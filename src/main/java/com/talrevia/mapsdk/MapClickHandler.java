/*
 * Callback contract: onMapClick gets the clicked coordinate and returns a boolean answer.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.talrevia.mapsdk.geometry.LatLng;

public interface MapClickHandler {

    boolean onMapClick(@NonNull LatLng query);

}
