/*
 * Finishes a compass fade-out. When the animation ends, it drops the view's hardware layer, makes
 * the compass invisible and calls the view's cancelFadeAnimation.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import com.talrevia.mapsdk.maps.widgets.CompassView;

public final class CompassFadeListener extends ViewPropertyAnimatorListenerAdapter {

  public final CompassView view;

  public CompassFadeListener(CompassView view) {
    this.view = view;
  }

  @Override
  public void onAnimationEnd(View v) {
    view.setLayerType(View.LAYER_TYPE_NONE, null);
    view.setVisibility(View.INVISIBLE);
    view.cancelFadeAnimation();
  }
}
