package com.talrevia.mapsdk;

/**
 * A camera move whose end is reported through CameraFinishRunnable.
 */
public interface CameraAnimatorBase {
}
