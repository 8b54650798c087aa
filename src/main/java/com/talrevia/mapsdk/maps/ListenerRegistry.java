/*
 * Holds fifteen public, final, untyped listener lists that other map classes add to, remove from
 * and walk. The registry has no methods of its own. Callers reach these lists directly through a
 * view's listeners field, and nothing links one list to another.
 */
package com.talrevia.mapsdk.maps;

import com.talrevia.mapsdk.SdkMarkerInterface;

import java.util.concurrent.CopyOnWriteArrayList;

// 공용 리스너들을 그룹화하여 관리하는 주머니 클래스
public final class ListenerRegistry implements SdkMarkerInterface {
    /**
     * Each list is a CopyOnWriteArrayList, so a walk runs over a snapshot. A listener added or
     * removed during a walk does not disturb it, but every change copies the backing array.
     */
    public final CopyOnWriteArrayList cameraListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList moveListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList scaleListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList rotateListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList tiltListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList trackingListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList styleListeners = new CopyOnWriteArrayList();
    /**
     * MapInitTask removes its render-frame listener from this list before it registers that
     * listener again.
     */
    public final CopyOnWriteArrayList renderedFrameListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList longPressListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList flingListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList doubleTapListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList frameListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList markerListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList shapeListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList infoWindowListeners = new CopyOnWriteArrayList();
}
