/*
 * Declares an abstract, raw-typed HashMap subtype that adds no members.
 */
package com.talrevia.mapsdk;

import java.util.HashMap;

public abstract class CoordinateMap extends HashMap {
}
