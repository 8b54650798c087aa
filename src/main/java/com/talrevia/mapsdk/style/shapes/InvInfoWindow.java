package com.talrevia.mapsdk.style.shapes;

import android.graphics.PointF;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.talrevia.mapsdk.DefaultInfoWindowAdapter;
import com.talrevia.mapsdk.R;
import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.utils.GeometryUtil;

/**
 * An easy to use information window.
 */
public final class InvInfoWindow extends InvShape {
    /**
     * The info window shows either at a fixed position or over a marker, never both. Its image
     * always comes from the adapter.
     */
    public static final int DEFAULT_GLOBAL_Z_INDEX = 3000;

    public static final InvImage DEFAULT_BACKGROUND =
        new InvImage(R.drawable.inv_default_info_window_background);

    /**
     * One adapter instance is shared by every window that keeps the default.
     */
    public static final DefaultInfoWindowAdapter DEFAULT_ADAPTER =
        new DefaultInfoWindowAdapter();

    public InvInfoWindowAdapter adapter;
    public InvMarker marker;
    public LatLng position;

    /**
     * Asks the adapter for a fresh image only while attached. The adapter must be non-null by
     * then.
     */
    private void infoImageUpdate() {
        if (isAttached()) {
            InvImage image = adapter.getImage(this);

            nativeSetImage(image);
        }
    }

    private native void initialize();
    private native void nativeSetMarker(InvMarker marker, InvInfoWindow infoWindow);

    @Override
    public native void finalize();

    private native void nativeSetPosition(double latitude, double longitude);
    private native void nativeSetImage(InvImage image);

    private native void nativeSetOffset(PointF offset);
    private native PointF nativeGetOffset();
    private native void nativeSetAlpha(float alpha);
    private native float nativeGetAlpha();
    private native void nativeSetTransitionEnabled(boolean enabled);
    private native boolean nativeIsTransitionEnabled();

    public InvInfoWindow() {
        adapter = DEFAULT_ADAPTER;
        position = LatLng.INVALID;

        initialize();
    }

    public InvInfoWindow(InvInfoWindowAdapter adapter) {
        this();

        setAdapter(adapter);
    }

    /**
     * Call this after the data the adapter renders has changed. It does nothing while detached.
     */
    public void invalidate() {
        if (isAttached()) {
            infoImageUpdate();
        }
    }

    /**
     * Set the position of the info window. If it is attached to a marker,
     * it is detached from that marker.
     *
     * @param position the position.
     *
     * @see #setMarker(InvMarker)
     */
    public void setPosition(LatLng position) {
        GeometryUtil.checkLatLng("InvInfoWindow::setPosition", position);

        this.position = new LatLng(position.latitude, position.longitude);

        // A fixed position replaces the marker link. The marker's back-reference is cleared before
        // the native link is dropped.
        if (marker != null) {
            marker.setInfoWindow(null);

            marker = null;

            nativeSetMarker(null, this);
        }

        // Same values as the stored copy above.
        nativeSetPosition(position.latitude, position.longitude);

        infoImageUpdate();
    }

    /**
     * Get the position of the info window.
     *
     * @return the position.
     */
    public LatLng getPosition() {
        return position;
    }

    /** The offset of the info window. */
    public void setOffset(@NonNull PointF value) {
        nativeSetOffset(value);
    }
    public PointF getOffset() {
        return nativeGetOffset();
    }

    /** The alpha value of the info window. */
    public void setAlpha(@FloatRange(from = 0, to = 1) float alpha) {
        nativeSetAlpha(alpha);
    }
    public float getAlpha() {
        return nativeGetAlpha();
    }

    /** Whether transitions are enabled for the info window. */
    public void setTransitionEnabled(boolean enabled) {
        nativeSetTransitionEnabled(enabled);
    }
    public boolean isTransitionEnabled() {
        return nativeIsTransitionEnabled();
    }

    /**
     * Set an adapter to layout and decorate itself.
     *
     * @param adapter the adapter with appropriate interface.
     *
     * @see InvInfoWindowAdapter
     * @see DefaultInfoWindowAdapter
     * @see InvInfoWindowViewAdapter
     * @see InvInfoWindowTextAdapter
     */
    public void setAdapter(InvInfoWindowAdapter adapter) {
        this.adapter = adapter;

        infoImageUpdate();
    }

    /**
     * Get the adapter used to layout and decorate itself.
     *
     * @return the adapter.
     *
     * @see InvInfoWindowAdapter
     * @see DefaultInfoWindowAdapter
     * @see InvInfoWindowViewAdapter
     * @see InvInfoWindowTextAdapter
     */
    public InvInfoWindowAdapter getAdapter() {
        return adapter;
    }

    /**
     * The previous marker loses its back-reference first, and a window the new marker already has
     * is detached from it. The window's position is a snapshot of the new marker's position at
     * this call. Passing null resets the position to INVALID.
     */
    public void setMarker(InvMarker marker) {
        if (this.marker != null) {
            this.marker.setInfoWindow(null);
        }

        this.marker = marker;

        if (this.marker != null) {
            LatLng position = this.marker.getPosition();

            // The marker must already have a valid position before it can take the window.
            GeometryUtil.checkLatLng("InvMarker::position", position);

            this.position = new LatLng(position.latitude, position.longitude);

            if (this.marker.getInfoWindow() != null && this.marker.getInfoWindow() != this) {
                this.marker.getInfoWindow().setMarker(null);
            }
            this.marker.setInfoWindow(this);
        } else {
            this.position = LatLng.INVALID;
        }

        // Called even when the marker is null, so the native side also drops the link.
        nativeSetMarker(this.marker, this);
    }

    public InvMarker getMarker() {
        return marker;
    }
}
