package com.talrevia.mapsdk;

import java.util.Objects;

/**
 * Checks an element taken from a collection.
 */
public final class ElementChecks {
    /**
     * Throws NullPointerException for a null element.
     */
    public static void check(Object element) {
        Objects.requireNonNull(element);
    }
}
