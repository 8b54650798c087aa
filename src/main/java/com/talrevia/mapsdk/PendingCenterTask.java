/*
 * When run, animates the zoom controller of the given gesture handler around the view's center,
 * then clears the handler's pendingLongPress.
 */
package com.talrevia.mapsdk;

import android.graphics.PointF;

/**
 * Runnable that zooms out around the view center unless cancelled.
 */
public final class PendingCenterTask implements Runnable {

  /**
   * Setting this before run turns run into a no-op; nothing here resets it.
   */
  public boolean cancelled;
  public final InputGestureHandler inputGestureHandler;

  public PendingCenterTask(InputGestureHandler inputGestureHandler) {
    this.inputGestureHandler = inputGestureHandler;
    cancelled = false;
  }

  @Override
  public final void run() {
    if (!cancelled) {
      // The center is half the width and half the height in floats, so a 1080x1920 view gives
      // (540, 960).
      PointF centerPoint = new PointF(inputGestureHandler.uiSettings.getWidth() / 2f,
        inputGestureHandler.uiSettings.getHeight() / 2f);
      inputGestureHandler.zoomController.animateZoom(false, centerPoint, true);
      this.inputGestureHandler.pendingLongPress = null;
    }
  }
}
