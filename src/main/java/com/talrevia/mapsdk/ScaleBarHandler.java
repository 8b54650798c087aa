/*
 * Invalidates the scale bar view on this Handler's thread when a message with what 0 arrives.
 * Other message codes are ignored.
 */
package com.talrevia.mapsdk;

import android.os.Handler;
import android.os.Message;

import com.talrevia.mapsdk.maps.widgets.scalebar.ScaleBarView;

import java.lang.ref.WeakReference;

/**
 * Handle rendering of scalebar asynchronously.
 */
public final class ScaleBarHandler extends Handler {

  /**
   * A weak reference, so queued messages do not keep the view alive. Once the view is collected,
   * messages are dropped.
   */
  public final WeakReference<ScaleBarView> viewRef;

  public ScaleBarHandler(ScaleBarView scaleBarView) {
    viewRef = new WeakReference<>(scaleBarView);
  }

  @Override
  public final void handleMessage(Message message) {
    ScaleBarView scaleBarView = viewRef.get();
    if (message.what == 0 && scaleBarView != null) {
      scaleBarView.invalidate();
    }
  }
}
