/*
 * Describes one camera move and how to perform it: the static factories return a
 * BuilderCameraUpdate wrapping a CameraUpdateBuilder, a PositionCameraUpdate for a fixed position,
 * or a BoundsCameraUpdate for fitting bounds, and each subclass supplies computePosition for a
 * given map. The setters return this, so animation type, duration, reason and callbacks can be
 * chained onto a factory call.
 */
package com.talrevia.mapsdk.maps;

import com.talrevia.mapsdk.BoundsCameraUpdate;
import com.talrevia.mapsdk.BuilderCameraUpdate;
import com.talrevia.mapsdk.PositionCameraUpdate;
import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.geometry.LatLngBounds;

public abstract class CameraUpdate {
  /**
   * Reason codes: 0 for none and negative values for gesture, control and location-driven moves.
   */
  public static final int UPDATE_REASON_NONE = 0;
  public static final int UPDATE_REASON_GESTURE = -1;
  public static final int UPDATE_REASON_CONTROL = -2;
  public static final int UPDATE_REASON_LOCATION_CHANGED = -3;
  /**
   * Starts at 0, which is UPDATE_REASON_NONE.
   */
  public int reason;
  public CancelCallback cancelCallback;
  public FinishCallback finishCallback;
  /**
   * Built with this update so the listener can reach its callbacks.
   */
  public final CameraUpdateListener internalListener = new CameraUpdateListener(this);
  /**
   * Defaults to no animation; the 300 ms duration only matters once an animated type is set.
   */
  public CameraAnimationType animationType = CameraAnimationType.None;
  public long durationMs = 300L;

  public static CameraUpdate from(CameraUpdateBuilder builder) {
    return new BuilderCameraUpdate(builder);
  }

  public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
    return new PositionCameraUpdate(cameraPosition);
  }

  public static CameraUpdate fitBounds(LatLngBounds latLngBounds) {
    return fitBounds(latLngBounds, 0);
  }

  /**
   * One padding value is applied to all four sides.
   */
  public static CameraUpdate fitBounds(LatLngBounds latLngBounds, int padding) {
    return fitBounds(latLngBounds, padding, padding, padding, padding);
  }

  public static CameraUpdate fitBounds(
      LatLngBounds latLngBounds, int left, int top, int right, int bottom) {
    return new BoundsCameraUpdate(latLngBounds, left, top, right, bottom);
  }

  /**
   * The zoom, target, tilt and bearing shortcuts all go through a fresh CameraUpdateBuilder;
   * zoomIn and zoomOut are zoomBy of +1 and -1.
   */
  public static CameraUpdate zoomTo(double zoom) {
    return from((new CameraUpdateBuilder()).zoomTo(zoom));
  }

  public static CameraUpdate zoomBy(double amount) {
    return from((new CameraUpdateBuilder()).zoomBy(amount));
  }

  public static CameraUpdate zoomIn() {
    return from((new CameraUpdateBuilder()).zoomIn());
  }

  public static CameraUpdate zoomOut() {
    return from((new CameraUpdateBuilder()).zoomOut());
  }

  public static CameraUpdate targetTo(LatLng target) {
    return from((new CameraUpdateBuilder()).targetTo(target));
  }

  /**
   * Target and absolute zoom set in one builder.
   */
  public static CameraUpdate targetTo(LatLng target, double zoom) {
    return from((new CameraUpdateBuilder()).targetTo(target).zoomTo(zoom));
  }

  public static CameraUpdate tiltTo(double tilt) {
    return from((new CameraUpdateBuilder()).tiltTo(tilt));
  }

  public static CameraUpdate bearingTo(double bearing) {
    return from((new CameraUpdateBuilder()).bearingTo(bearing));
  }

  /**
   * Resolves this update into a concrete position for the given map.
   */
  public abstract CameraPosition computePosition(InaviMap map);

  public CameraUpdate setAnimationType(CameraAnimationType animationType, long durationMs) {
    this.animationType = animationType;
    this.durationMs = durationMs;
    return this;
  }

  /**
   * Leaves durationMs unchanged.
   */
  public CameraUpdate setAnimationType(CameraAnimationType type) {
    this.animationType = type;
    return this;
  }

  public CameraAnimationType getAnimationType() {
    return this.animationType;
  }

  public CameraUpdate setDurationMs(long durationMs) {
    this.durationMs = durationMs;
    return this;
  }

  public long getDurationMs() {
    return this.durationMs;
  }

  public CameraUpdate setCancelCallback(CancelCallback cancelCallback) {
    this.cancelCallback = cancelCallback;
    return this;
  }

  public CameraUpdate setFinishCallback(FinishCallback finishCallback) {
    this.finishCallback = finishCallback;
    return this;
  }

  public CameraUpdate setReason(int reason) {
    this.reason = reason;
    return this;
  }

  public int getReason() {
    return this.reason;
  }

  public interface CancelCallback {
    void onCameraUpdateCancel();
  }

  public interface FinishCallback {
    void onCameraUpdateFinish();
  }
}
