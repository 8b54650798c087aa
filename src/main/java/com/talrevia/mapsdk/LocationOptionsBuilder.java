/*
 * Mutable holder of option values that build() turns into a LocationOptions with final fields;
 * only the behaviour fields are copied there.
 */
package com.talrevia.mapsdk;

/**
 * Collects location component options; the colors and layer names describe the location layer.
 */
public final class LocationOptionsBuilder {
    /**
     * The boxed fields are unboxed by LocationOptions, so each must be set before build() or it
     * throws NullPointerException.
     */
    public Boolean staleStateEnabled;
    public Long staleStateTimeout;
    public Float animationDurationMultiplier;
    public Boolean compassAnimationEnabled;
    public Boolean accuracyAnimationEnabled;
    public Float minZoomIconScale;
    public Float maxZoomIconScale;
    public Boolean trackingGesturesManagement;
    public float trackingInitialMoveThreshold;
    public float trackingMultiFingerMoveThreshold;
    public int[] padding;
    /**
     * These color, alpha, elevation and layer fields are not read by LocationOptions.
     */
    public Integer backgroundStaleTintColor;
    public Integer foregroundStaleTintColor;
    public Integer foregroundTintColor;
    public Integer backgroundTintColor;
    public Integer gpsTintColor;
    public Integer pulseColor;
    public Integer bearingTintColor;
    public Integer accuracyColor;
    public float accuracyAlpha;
    public float elevation;
    public String layerAbove;
    public String layerBelow;

    public LocationOptions build() {
        return new LocationOptions(this);
    }
}
