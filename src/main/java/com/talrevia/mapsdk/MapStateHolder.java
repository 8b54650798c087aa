package com.talrevia.mapsdk;

public final class MapStateHolder {
  public final LocationListenerNotifier renderer;
  public final WeakHandler handler;
  /**
   * Starts true, so handler messages do nothing until ready is set to false.
   */
  public boolean ready = true;
  public boolean visible;
  public long startTime;

  public MapStateHolder(LocationListenerNotifier renderer, LocationOptions locationComponentOptions) {
    this.renderer = renderer;
    // The handler holds this object only weakly.
    handler = new WeakHandler(this);
    visible = locationComponentOptions.staleStateEnabled;
    startTime = locationComponentOptions.staleStateTimeout;
  }
}
