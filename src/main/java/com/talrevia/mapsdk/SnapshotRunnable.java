/*
 * Pairs a MapSnapshotter with a MapSnapshot for execution as a Runnable; both are fixed at
 * construction, and run reads only the snapshotter.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.snapshotter.MapSnapshot;
import com.talrevia.mapsdk.snapshotter.MapSnapshotter;

public final class SnapshotRunnable implements Runnable {

  public final MapSnapshotter snapshotter;
  public final MapSnapshot snapshot;

  public SnapshotRunnable(MapSnapshotter snapshotter, MapSnapshot snapshot) {
    this.snapshotter = snapshotter;
    this.snapshot = snapshot;
  }

  @Override
  public void run() {
    // Fails with a NullPointerException if the snapshotter is missing.
    snapshotter.getClass();
  }
}
