package com.talrevia.mapsdk;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handling triggering visibility.
 */
public final class WeakHandler extends Handler {

  /**
   * Held weakly so the holder can be collected while messages are queued. A collected holder makes
   * each message a no-op.
   */
  public final WeakReference targetRef;

  public WeakHandler(StaleStateTimer target) {
    targetRef = new WeakReference(target);
  }

  @Override
  public void handleMessage(Message msg) {
    StaleStateTimer holder = (StaleStateTimer) targetRef.get();

    // Acts only while ready is false. Notifies just when enabled.
    if (holder != null && true != holder.ready){
      holder.ready = true;
      if (holder.enabled){
        holder.notifier.notifyVisibility(true);
      }
    }
  }
}
