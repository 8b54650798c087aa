package com.talrevia.mapsdk;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.location.LocationComponent;

import java.util.Iterator;

/**
 * Answers contains() from the component's location set checkers; with none registered the answer
 * is false.
 */
public final class LocationSetChecker implements LatLngPredicate2 {

    public final LocationComponent component;


    public LocationSetChecker(LocationComponent component) {
        this.component = component;
    }

    @Override
    public final boolean contains(LatLng point) {
        if (!component.changeListeners.isEmpty()) {
            Iterator iterator = component.changeListeners.iterator();
            if (iterator.hasNext()) {
                // the first registered checker ends in a NullPointerException
                ElementChecks.check(iterator.next());
                throw null;
            }
            // Reached only when the set is non-empty but its iterator yields no element.
            return true;
        }
        return false;
    }

}
