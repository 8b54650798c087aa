/*
 * Collects optional camera changes and resolves them against a current position in build. Zoom,
 * tilt and bearing each hold either an absolute value or a delta, with NaN meaning unset, and
 * setting one form clears the other, so the last call wins. build keeps the current target unless
 * one was given, wraps bearing into [0, 360), clamps tilt to 0 through 60, and leaves zoom
 * unclamped.
 */
package com.talrevia.mapsdk.maps;

import com.talrevia.mapsdk.AngleUtils;
import com.talrevia.mapsdk.geometry.LatLng;

public final class CameraUpdateBuilder {
  /**
   * NaN marks a value as not set.
   */
  public double zoomAbsolute = Double.NaN;
  public double zoomDelta = Double.NaN;
  public double tiltAbsolute = Double.NaN;
  public double tiltDelta = Double.NaN;
  public double bearingAbsolute = Double.NaN;
  public double bearingDelta = Double.NaN;
  public LatLng target;

  public CameraUpdateBuilder zoomTo(double zoom) {
    this.zoomAbsolute = zoom;
    this.zoomDelta = Double.NaN;
    return this;
  }

  public CameraUpdateBuilder zoomBy(double amount) {
    this.zoomDelta = amount;
    this.zoomAbsolute = Double.NaN;
    return this;
  }

  public CameraUpdateBuilder zoomIn() {
    return this.zoomBy(1.0D);
  }

  public CameraUpdateBuilder zoomOut() {
    return this.zoomBy(-1.0D);
  }

  public CameraUpdateBuilder targetTo(LatLng target) {
    this.target = target;
    return this;
  }

  public CameraUpdateBuilder tiltTo(double tilt) {
    this.tiltAbsolute = tilt;
    this.tiltDelta = Double.NaN;
    return this;
  }

  public CameraUpdateBuilder tiltBy(double amount) {
    this.tiltAbsolute = Double.NaN;
    this.tiltDelta = amount;
    return this;
  }

  public CameraUpdateBuilder bearingTo(double bearing) {
    this.bearingAbsolute = bearing;
    this.bearingDelta = Double.NaN;
    return this;
  }

  public CameraUpdateBuilder bearingBy(double amount) {
    this.bearingAbsolute = Double.NaN;
    this.bearingDelta = amount;
    return this;
  }

  public CameraUpdate build(CameraPosition position) {
    LatLng target = position.target;
    if (this.target != null) {
      target = this.target;
    }

    double bearing = AngleUtils.normalizeDegrees(position.bearing);
    double bearingAbsolute = this.bearingAbsolute;
    double bearingDelta = this.bearingDelta;
    // This local holds the normalized target bearing first and is reused for the resulting zoom
    // below.
    double zoomAbsolute;
    if (!Double.isNaN(bearingAbsolute)) {
      // Pick the target bearing on the side that gives the shorter turn.
      zoomAbsolute = AngleUtils.normalizeDegrees(bearingAbsolute);
      if (zoomAbsolute - bearing > 180.0D) {
        bearing = zoomAbsolute - 360.0D;
      } else if (zoomAbsolute - bearing < -180.0D) {
        bearing = zoomAbsolute + 360.0D;
      } else {
        bearing = zoomAbsolute;
      }
    } else if (!Double.isNaN(bearingDelta)) {
      // A delta is added to the current bearing; the loops below wrap the sum.
      bearing += bearingDelta;
    }

    // Wraps into [0, 360): if the current bearing normalizes to 350, bearingBy(20) gives 370 and
    // ends at 10, and -30 becomes 330.
    while (bearing >= 360.0D) {
      bearing -= 360.0D;
    }

    while (bearing < 0.0D) {
      bearing += 360.0D;
    }

    // An absolute zoom wins over a delta, and with neither the current zoom is kept; from zoom 15,
    // zoomBy(1) gives 16.
    zoomAbsolute = position.zoom;
    bearingAbsolute = this.zoomAbsolute;
    bearingDelta = this.zoomDelta;
    if (!Double.isNaN(bearingAbsolute)) {
      zoomAbsolute = bearingAbsolute;
    } else if (!Double.isNaN(bearingDelta)) {
      zoomAbsolute = position.zoom + bearingDelta;
    }

    double tilt = position.tilt;
    double tiltAbsolute = this.tiltAbsolute;
    double tiltDelta = this.tiltDelta;
    if (!Double.isNaN(tiltAbsolute)) {
      tilt = tiltAbsolute;
    } else if (!Double.isNaN(tiltDelta)) {
      tilt = position.tilt + tiltDelta;
    }

    // Tilt is clamped: from 50, tiltBy(20) gives 70 and ends at 60, and a result of -5 becomes 0.
    tilt = Math.max(0.0D, Math.min(60.0D, tilt));
    return CameraUpdate.newCameraPosition(
        new CameraPosition(target, zoomAbsolute, tilt, bearing, null));
  }

  /**
   * Double.compare treats NaN as equal to NaN, so two builders with the same unset fields compare
   * equal.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && this.getClass() == o.getClass()) {
      CameraUpdateBuilder that = (CameraUpdateBuilder) o;
      if (Double.compare(that.zoomAbsolute, this.zoomAbsolute) != 0) {
        return false;
      } else if (Double.compare(that.zoomDelta, this.zoomDelta) != 0) {
        return false;
      } else if (Double.compare(that.tiltAbsolute, this.tiltAbsolute) != 0) {
        return false;
      } else if (Double.compare(that.tiltDelta, this.tiltDelta) != 0) {
        return false;
      } else if (Double.compare(that.bearingAbsolute, this.bearingAbsolute) != 0) {
        return false;
      } else if (Double.compare(that.bearingDelta, this.bearingDelta) != 0) {
        return false;
      } else {
        return this.target != null ? this.target.equals(that.target) : that.target == null;
      }
    } else {
      return false;
    }
  }

  /**
   * Uses the same fields as equals; 961 is 31 squared applied to the target's hash before the
   * first double.
   */
  public int hashCode() {
    int result = this.target != null ? this.target.hashCode() : 0;
    long temp = Double.doubleToLongBits(this.zoomAbsolute);
    result = 961 * result + (int) (temp ^ temp >>> 32);
    temp = Double.doubleToLongBits(this.zoomDelta);
    result = 31 * result + (int) (temp ^ temp >>> 32);
    temp = Double.doubleToLongBits(this.tiltAbsolute);
    result = 31 * result + (int) (temp ^ temp >>> 32);
    temp = Double.doubleToLongBits(this.tiltDelta);
    result = 31 * result + (int) (temp ^ temp >>> 32);
    temp = Double.doubleToLongBits(this.bearingAbsolute);
    result = 31 * result + (int) (temp ^ temp >>> 32);
    temp = Double.doubleToLongBits(this.bearingDelta);
    result = 31 * result + (int) (temp ^ temp >>> 32);
    return result;
  }
}
