/*
 * Receives camera change and idle notifications and forwards them as numbered events to a
 * CameraEventHandler built around this dispatcher. It holds four copy-on-write listener lists for
 * change, idle, move-start and move events. It also holds an idle flag that starts true and a
 * reason code that other classes set before dispatching; the compass click, for example, sets -2.
 */
package com.talrevia.mapsdk.maps;

import com.talrevia.mapsdk.CameraEventHandler;
import com.talrevia.mapsdk.CameraMoveStartListener;
import com.talrevia.mapsdk.CameraMoveListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CameraEventDispatcher implements CameraMoveStartListener,
        InaviMap.OnCameraChangeListener, CameraMoveListener, InaviMap.OnCameraIdleListener {
    public final CameraEventHandler eventHandler;

    public boolean idle;
    public int reason;

    public final CopyOnWriteArrayList changeListeners;
    public final CopyOnWriteArrayList idleListeners;

    public final CopyOnWriteArrayList startListeners;
    public final CopyOnWriteArrayList moveListeners;

    public CameraEventDispatcher() {
        eventHandler = new CameraEventHandler(this);

        idle = true;

        changeListeners = new CopyOnWriteArrayList<>();
        idleListeners = new CopyOnWriteArrayList<>();
        startListeners = new CopyOnWriteArrayList<>();
        moveListeners = new CopyOnWriteArrayList<>();
    }

    @Override
    public final void onCameraChange(int reason) {
        // The reason argument is not forwarded; every change goes out as event 1.
        eventHandler.dispatchEvent(1);
    }

    @Override
    public final void onCameraIdle() {
        eventHandler.dispatchEvent(3);
    }
}
