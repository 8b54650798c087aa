/*
 * Keeps the stale-state setting and timeout copied from LocationOptions, the notifier to call, and
 * a WeakHandler built around this timer.
 */
package com.talrevia.mapsdk;

public final class StaleStateTimer {
  public final LocationListenerNotifier notifier;
  public final WeakHandler handler;
  public boolean ready = true;
  public boolean enabled;
  public long timeout;

  public StaleStateTimer(LocationListenerNotifier notifier, LocationOptions locationComponentOptions) {
    this.notifier = notifier;
    handler = new WeakHandler(this);
    // Copied once here; unlike the options' final fields, enabled and timeout can change later.
    enabled = locationComponentOptions.staleStateEnabled;
    timeout = locationComponentOptions.staleStateTimeout;
  }
}
