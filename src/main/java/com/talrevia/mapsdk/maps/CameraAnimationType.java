package com.talrevia.mapsdk.maps;

/**
 * How a camera update moves to its target: at once, or animated linearly, eased or flown.
 */
public enum CameraAnimationType {
    None,
    Linear,
    Easing,
    Fly
}
