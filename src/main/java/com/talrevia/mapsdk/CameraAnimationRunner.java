package com.talrevia.mapsdk;

import android.animation.ValueAnimator;
import android.location.Location;
import android.os.SystemClock;
import android.util.SparseArray;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.maps.CameraPosition;
import com.talrevia.mapsdk.maps.Projection;

/**
 * Animates the location layer and the tracking camera between location fixes. Each animated
 * value has a key, and the listener registered for that key receives its values:
 * 0 icon position, 1 camera target, 2 icon GPS bearing, 3 icon compass bearing, 4 camera GPS
 * bearing, 5 camera compass bearing, 6 accuracy radius, 7 zoom, 8 tilt.
 */
public final class CameraAnimationRunner {
    public final Projection projection;
    public final SmoothingFilter smoothingFilter;
    public final DefaultInterpolator interpolator;
    public final SparseArray<ValueAnimator> animators = new SparseArray<>();
    public final SparseArray<ResultCallback> listeners = new SparseArray<>();
    public float animationDurationMultiplier = 1.0F;
    public boolean compassAnimationEnabled = true;
    public boolean accuracyAnimationEnabled = true;
    /**
     * Negative until the first compass heading.
     */
    public float previousCompassBearing = -1.0F;
    public float previousGpsBearing = -1.0F;
    public float previousAccuracyRadius;
    public LatLng previousLatLng;
    public long locationUpdateTime;

    public CameraAnimationRunner(Projection projection, SmoothingFilter smoothingFilter, DefaultInterpolator interpolator) {
        this.projection = projection;
        this.smoothingFilter = smoothingFilter;
        this.interpolator = interpolator;
    }

    public void setAnimatorValues(int key, Float[] values) {
        float[] floats = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            floats[i] = values[i];
        }
        setAnimator(key, ValueAnimator.ofFloat(floats));
    }

    public void setAnimator(int key, ValueAnimator animator) {
        cancelAnimator(key);
        animator.addUpdateListener(update -> {
            ResultCallback listener = listeners.get(key);
            if (listener != null) {
                listener.onResult(update.getAnimatedValue());
            }
        });
        animators.put(key, animator);
    }

    public void playAnimators(long durationMs, int... keys) {
        for (int key : keys) {
            ValueAnimator animator = animators.get(key);
            if (animator != null) {
                animator.setDuration(durationMs);
                animator.setInterpolator(interpolator);
                animator.start();
            }
        }
    }

    public void cancelAnimator(int key) {
        ValueAnimator animator = animators.get(key);
        if (animator != null) {
            animator.cancel();
        }
    }

    public float getCompassBearing() {
        ValueAnimator animator = animators.get(3);
        return animator == null ? previousCompassBearing : (Float) animator.getAnimatedValue();
    }

    /**
     * Animates from the previous fix to the newest one, over the time between the fixes (at most
     * 2 s) times animationDurationMultiplier. The first fix is applied at once.
     */
    public void animateLocation(Location[] locations, CameraPosition cameraPosition) {
        Location location = locations[locations.length - 1];
        LatLng target = new LatLng(location);
        LatLng start = previousLatLng == null ? target : previousLatLng;
        setAnimator(0, ValueAnimator.ofObject(smoothingFilter.evaluator, start, target));
        setAnimator(1, ValueAnimator.ofObject(smoothingFilter.evaluator, cameraPosition.target, target));
        float bearing = location.getBearing();
        float startBearing = previousGpsBearing < 0.0F ? bearing : previousGpsBearing;
        setAnimatorValues(2, new Float[] {startBearing, MapGeoUtils.wrapAngleTowards(bearing, startBearing)});
        float cameraBearing = (float) cameraPosition.bearing;
        setAnimatorValues(4, new Float[] {cameraBearing, MapGeoUtils.wrapAngleTowards(bearing, cameraBearing)});
        long now = SystemClock.elapsedRealtime();
        long durationMs = previousLatLng == null ? 0L
                : (long) (Math.min(now - locationUpdateTime, 2000L) * animationDurationMultiplier);
        locationUpdateTime = now;
        previousLatLng = target;
        previousGpsBearing = bearing;
        playAnimators(durationMs, 0, 1, 2, 4);
    }

    /**
     * noAnimation applies the radius at once; so does a disabled accuracy animation.
     */
    public void animateAccuracyRadius(float radius, boolean noAnimation) {
        setAnimatorValues(6, new Float[] {previousAccuracyRadius, radius});
        playAnimators(noAnimation || !accuracyAnimationEnabled ? 0L : 250L, 6);
        previousAccuracyRadius = radius;
    }
}
