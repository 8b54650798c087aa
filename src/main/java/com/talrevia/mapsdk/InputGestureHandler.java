/*
 * Turns key presses and touch events into camera pans and zoom calls, each gated by the scroll or
 * zoom flag read from uiSettings. D-pad arrows pan through cameraController, while Enter and
 * center are tracked on key down and answered on key up with animateZoom at the view center. A
 * touch down schedules a PendingCenterTask on the main looper after the long-press timeout, and
 * the pendingLongPress field links that task to the later up and cancel events.
 */
package com.talrevia.mapsdk;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.talrevia.mapsdk.maps.CameraController;
import com.talrevia.mapsdk.maps.MapController;
import com.talrevia.mapsdk.maps.UiSettings;

public final class InputGestureHandler {

  public final CameraController cameraController;
  public final UiSettings uiSettings;
  public final MapController zoomController;
  /**
   * Task from the latest ACTION_DOWN; null before any touch and after ACTION_CANCEL.
   */
  public PendingCenterTask pendingLongPress;

  public InputGestureHandler(
    CameraController cameraController,
    UiSettings uiSettings,
    MapController zoomController
  ) {
    this.cameraController = cameraController;
    this.uiSettings = uiSettings;
    this.zoomController = zoomController;
  }

  /**
   * Called when the key is pressed.
   */
  public final boolean handleKeyDown(int keyCode, KeyEvent event) {
    // Base pan step of 10; once the key's repeat count reaches 5 it becomes 50, so holding an
    // arrow moves five times faster.
    double distance = 10;
    if (event.getRepeatCount() >= 5) {
      distance *= 5;
    }

    switch (keyCode) {
      // Panning
      case KeyEvent.KEYCODE_DPAD_LEFT:
        // Left pans by +distance on x and right by -distance; up and down use the y argument the
        // same way. Transitions are cancelled before each move, and when scrolling is off the key
        // is reported as unhandled.
        if (!uiSettings.isScrollGesturesEnabled()) {
          return false;
        } else {
          cameraController.cancelTransitions();
          cameraController.moveBy(distance, 0, 0);
          return true;
        }
      case KeyEvent.KEYCODE_DPAD_RIGHT:
        if (!uiSettings.isScrollGesturesEnabled()) {
          return false;
        } else {
          cameraController.cancelTransitions();
          cameraController.moveBy(-distance, 0, 0);
          return true;
        }
      case KeyEvent.KEYCODE_DPAD_UP:
        if (!uiSettings.isScrollGesturesEnabled()) {
          return false;
        } else {
          cameraController.cancelTransitions();
          cameraController.moveBy(0, distance, 0);
          return true;
        }
      case KeyEvent.KEYCODE_DPAD_DOWN:
        if (!uiSettings.isScrollGesturesEnabled()) {
          return false;
        } else {
          cameraController.cancelTransitions();
          cameraController.moveBy(0, -distance, 0);
          return true;
        }

      // Center and enter keys zoom in on release
      case KeyEvent.KEYCODE_DPAD_CENTER:
      case KeyEvent.KEYCODE_ENTER:
        // Start tracking for key up
        event.startTracking();
        // Returning true consumes the down with no zoom yet, so the zoom is issued from
        // handleKeyUp.
        return true;

      default:
        return false;
    }
  }

  /**
   * Called when the key is released.
   */
  public final boolean handleKeyUp(int keyCode, KeyEvent event) {
    // A canceled release returns false before the zoom flag is checked.
    if (event.isCanceled()) {
      return false;
    }

    switch (keyCode) {
      case KeyEvent.KEYCODE_ENTER:
      case KeyEvent.KEYCODE_DPAD_CENTER:
        if (!uiSettings.isZoomGesturesEnabled()) {
          return false;
        } else {
          // Zoom anchor is the view center from uiSettings; for example, 1080 by 1920 gives (540,
          // 960).
          PointF pointF = new PointF(uiSettings.getWidth() / 2f, uiSettings.getHeight() / 2f);
          zoomController.animateZoom(true, pointF, true);
          return true;
        }

      default:
        return false;
    }
  }

  /**
   * Handles a motion event.
   */
  public final boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // The earlier task is flagged cancelled before it is replaced, so a stale task carries the
        // flag.
        if (pendingLongPress != null) {
          pendingLongPress.cancelled = true;
          pendingLongPress = null;
        }

        pendingLongPress = new PendingCenterTask(this);

        // Posted on the main looper, so the task runs on the UI thread after the system long-press
        // timeout.
        new Handler(Looper.getMainLooper()).postDelayed(pendingLongPress,
                                                        ViewConfiguration.getLongPressTimeout());

        return true;

      case MotionEvent.ACTION_MOVE:
        if (!uiSettings.isScrollGesturesEnabled()) {
          return false;
        } else {

          cameraController.cancelTransitions();

          // The pan uses the event's current x and y scaled by -10; for example, a pointer at (3,
          // 4) gives moveBy(-30, -40, 0).
          cameraController.moveBy(-10.0 * event.getX(), -10.0 * event.getY(), 0);

          return true;
        }

      case MotionEvent.ACTION_UP:
        if (!uiSettings.isZoomGesturesEnabled()) {
          return false;
        } else {
          // Zooms on release only while a task from ACTION_DOWN is recorded; this branch leaves
          // the field set.
          if (pendingLongPress != null) {
            PointF pointF = new PointF(uiSettings.getWidth() / 2f, uiSettings.getHeight() / 2f);
            zoomController.animateZoom(true, pointF, true);
          }

          return true;
        }

      case MotionEvent.ACTION_CANCEL:
        // Same cleanup as the down branch; the event is still reported as handled.
        if (pendingLongPress != null) {
          pendingLongPress.cancelled = true;
          pendingLongPress = null;
        }

        return true;

      default:
        return false;
    }
  }
}
