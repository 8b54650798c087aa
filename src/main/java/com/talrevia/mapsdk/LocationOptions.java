package com.talrevia.mapsdk;

/**
 * How the location component behaves: stale state, animations, icon scale by zoom, tracking
 * gestures and map padding. Built by LocationOptionsBuilder.
 */
public final class LocationOptions {
    public static final int[] DEFAULT_PADDING = {0, 0, 0, 0};

    public final boolean staleStateEnabled;
    public final long staleStateTimeout;
    public final float animationDurationMultiplier;
    public final boolean compassAnimationEnabled;
    public final boolean accuracyAnimationEnabled;
    public final float minZoomIconScale;
    public final float maxZoomIconScale;
    /**
     * With tracking gestures management, a pan moves the tracked location instead of ending
     * tracking.
     */
    public final boolean trackingGesturesManagement;
    public final float trackingInitialMoveThreshold;
    public final float trackingMultiFingerMoveThreshold;
    public final int[] padding;

    public LocationOptions(LocationOptionsBuilder builder) {
        staleStateEnabled = builder.staleStateEnabled;
        staleStateTimeout = builder.staleStateTimeout;
        animationDurationMultiplier = builder.animationDurationMultiplier;
        compassAnimationEnabled = builder.compassAnimationEnabled;
        accuracyAnimationEnabled = builder.accuracyAnimationEnabled;
        minZoomIconScale = builder.minZoomIconScale;
        maxZoomIconScale = builder.maxZoomIconScale;
        trackingGesturesManagement = builder.trackingGesturesManagement;
        trackingInitialMoveThreshold = builder.trackingInitialMoveThreshold;
        trackingMultiFingerMoveThreshold = builder.trackingMultiFingerMoveThreshold;
        padding = builder.padding;
    }
}
