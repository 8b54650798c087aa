package com.talrevia.mapsdk;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.location.LocationComponent;

import java.util.Iterator;

/**
 * Answers test() from the component's location queue checkers; with none registered the answer is
 * false.
 */
public final class LocationQueueChecker implements LatLngPredicate {

    public final LocationComponent component;


    public LocationQueueChecker(LocationComponent component) {
        this.component = component;
    }

    @Override
    public final boolean test(LatLng query) {
        if (!component.trackingListeners.isEmpty()) {
            Iterator iterator = component.trackingListeners.iterator();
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
