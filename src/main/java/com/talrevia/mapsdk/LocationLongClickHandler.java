package com.talrevia.mapsdk;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.location.LocationComponent;

import java.util.Iterator;

/**
 * Answers onMapLongClick() from the component's location long-click listeners; with none registered the answer is
 * false.
 */
public final class LocationLongClickHandler implements MapLongClickHandler {

    public final LocationComponent component;


    public LocationLongClickHandler(LocationComponent component) {
        this.component = component;
    }

    @Override
    public final boolean onMapLongClick(LatLng query) {
        if (!component.locationLongClickListeners.isEmpty()) {
            Iterator iterator = component.locationLongClickListeners.iterator();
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
