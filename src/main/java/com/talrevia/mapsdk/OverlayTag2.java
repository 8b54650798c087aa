/*
 * Empty marker interface; it declares no methods, so implementing it adds only the type tag.
 */
package com.talrevia.mapsdk;

public interface OverlayTag2 {

}
