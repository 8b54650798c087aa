package com.talrevia.mapsdk;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.location.LocationComponent;

import java.util.Iterator;

/**
 * Answers onMapClick() from the component's location click listeners; with none registered the answer
 * is false.
 */
public final class LocationClickHandler implements MapClickHandler {

    public final LocationComponent component;


    public LocationClickHandler(LocationComponent component) {
        this.component = component;
    }

    @Override
    public final boolean onMapClick(LatLng point) {
        if (!component.locationClickListeners.isEmpty()) {
            Iterator iterator = component.locationClickListeners.iterator();
            if (iterator.hasNext()) {
                // the first registered listener ends in a NullPointerException
                ElementChecks.check(iterator.next());
                throw null;
            }
            // Reached only when the set is non-empty but its iterator yields no element.
            return true;
        }
        return false;
    }

}
