/*
 * Empty interface with no methods; implementing it only marks a type.
 */
package com.talrevia.mapsdk;

public interface ViewTag {
}
