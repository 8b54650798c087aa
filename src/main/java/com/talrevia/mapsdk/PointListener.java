/*
 * Callback interface with a single method that receives an updated PointF.
 */
package com.talrevia.mapsdk;

import android.graphics.PointF;

public interface PointListener {
  void onPointUpdate(PointF point);
}
