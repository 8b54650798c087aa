package com.talrevia.mapsdk.style.shapes;

/**
 * Gives the image an info window shows.
 */
public abstract class InvInfoWindowAdapter {
    public abstract InvImage getImage(InvInfoWindow infoWindow);
}
