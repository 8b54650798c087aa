/*
 * Base for map shapes whose display state lives in a native object. The static block loads the
 * native library before any shape exists, and visibility, zoom range, z-order, clickability and
 * map attachment are all forwarded to native calls. Java itself keeps only the tag, the click
 * listener and the map reference that getMap and isAttached read.
 */
package com.talrevia.mapsdk.style.shapes;

import com.talrevia.mapsdk.DebugLogger;
import com.talrevia.mapsdk.NativeLoader;
import com.talrevia.mapsdk.maps.InaviMap;

public abstract class InvShape implements InvShapeOptions {
    public Object tag;
    public OnClickListener clickListener;
    private InaviMap inaviMap;
    private long nativePtr;

    static {
        // Runs once when the class loads, before any native method of this class or a subclass can
        // be called.
        NativeLoader.loadNativeLibrary();
    }

    public InvShape() {
        if (isAttached()) {
            DebugLogger.log("INV-Shape");
        }
    }

    @Override
    public int getGlobalZIndex() {
        return nativeGetGlobalZIndex();
    }

    public InaviMap getMap() {
        return inaviMap;
    }

    public OnClickListener getOnClickListener() {
        return clickListener;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public float getVisibleMaxZoom() {
        return nativeGetMaxZoom();
    }

    @Override
    public float getVisibleMinZoom() {
        return nativeGetMinZoom();
    }

    @Override
    public int getZIndex() {
        return nativeGetZIndex();
    }

    public boolean isAttached() {
        return inaviMap != null;
    }

    public boolean isVisible() {
        return nativeIsVisible();
    }

    /**
     * Without a listener the click is reported as not handled by returning false; otherwise the
     * listener's own result is returned.
     */
    public boolean onClick() {
        OnClickListener listener = this.clickListener;
        return listener == null ? false : listener.onClick(this);
    }

    @Override
    public void setGlobalZIndex(int globalZIndex) {
        nativeSetGlobalZIndex(globalZIndex);
    }

    public void setMap(InaviMap map) {
        // InvRoute overrides this to validate its links first whenever the map changes.
        nativeSetInaviMap(map, this);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        // Clickability follows the listener: passing null turns clicks off in the native layer,
        // and any listener turns them on.
        nativeSetClickable(onClickListener != null);
    }

    @Override
    public void setTag(Object value) {
        this.tag = value;
    }

    public void setVisible(boolean visible) {
        nativeSetVisible(visible);
    }

    @Override
    public void setVisibleMaxZoom(float maxZoom) {
        nativeSetMaxZoom(maxZoom);
    }

    @Override
    public void setVisibleMinZoom(float minZoom) {
        nativeSetMinZoom(minZoom);
    }

    @Override
    public void setZIndex(int zIndex) {
        nativeSetZIndex(zIndex);
    }

    private native int nativeGetGlobalZIndex();

    private native float nativeGetMaxZoom();

    private native float nativeGetMinZoom();

    private native int nativeGetZIndex();

    private native boolean nativeIsVisible();

    private native void nativeSetClickable(boolean clickable);

    private native void nativeSetGlobalZIndex(int globalZIndex);

    private native void nativeSetInaviMap(InaviMap map, InvShape shape);

    private native void nativeSetMaxZoom(float zoom);

    private native void nativeSetMinZoom(float zoom);

    private native void nativeSetVisible(boolean visible);

    private native void nativeSetZIndex(int zIndex);

    /**
     * Returns whether the click was handled, and onClick passes that result back to its caller.
     */
    public interface OnClickListener {
        boolean onClick(InvShape shape);
    }
}
