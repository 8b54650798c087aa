/*
 * Wraps a native marker whose position, angle, anchor, alpha, icon scale, flags and title styling
 * are held only natively; the getters and setters for those forward straight to native methods.
 * Only the icon and the attached info window are mirrored in Java fields. Each constructor reaches
 * initialize through this() before setting the default icon, a position or a custom icon. The link
 * to an InvInfoWindow has two sides, and InvInfoWindow.setMarker and setPosition keep both sides
 * in step by calling setInfoWindow on this marker.
 */
package com.talrevia.mapsdk.style.shapes;

import android.graphics.PointF;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.utils.GeometryUtil;

public final class InvMarker extends InvShape implements InvMarkerOptions {
    public static final int DEFAULT_GLOBAL_Z_INDEX = 1000;

    public static final InvImage DEFAULT_ICON = InvMarkerIcons.RED;

    /**
     * Last icon accepted by setIconImage; getIconImage returns this field, not a native read.
     */
    public InvImage icon;
    /**
     * Back-reference written only through setInfoWindow; it does not change the window's own
     * marker field.
     */
    public InvInfoWindow infoWindow;

    private native void initialize();

    private native LatLng nativeGetPosition();
    private native float nativeGetAngle();
    private native PointF nativeGetAnchor();
    private native float nativeGetAlpha();
    private native void nativeSetPosition(double latitude, double longitude);
    private native void nativeSetAngle(float angle);
    private native void nativeSetAnchor(float x, float y);
    private native void nativeSetAlpha(float alpha);
    private native void nativeSetIconFlat(boolean flat);
    private native boolean nativeIsIconFlat();
    private native void nativeSetIconImage(InvImage icon);
    private native void nativeSetIconScale(float scale);
    private native float nativeGetIconScale();
    private native void nativeSetTransitionEnabled(boolean enabled);
    private native boolean nativeIsTransitionEnabled();
    private native void nativeSetAllowOverlapMarkers(boolean overlap);
    private native boolean nativeIsAllowOverlapMarkers();

    private native void nativeSetAllowOverlapSymbols(boolean overlap);
    private native boolean nativeIsAllowOverlapSymbols();

    private native void nativeSetTitle(String title);
    private native String nativeGetTitle();
    private native void nativeSetTitleFlat(boolean flat);
    private native boolean nativeIsTitleFlat();
    private native void nativeSetTitleTextColor(@ColorInt int color);
    private native int nativeGetTitleTextColor();
    private native void nativeSetTitleHaloColor(@ColorInt int haloColor);
    private native int nativeGetTitleHaloColor();
    private native void nativeSetTitleTextSize(float size);
    private native float nativeGetTitleTextSize();
    private native void nativeSetTitleMaxWidth(int maxWidth);
    private native int nativeGetTitleMaxWidth();
    private native void nativeSetTitleMargin(float margin);
    private native float nativeGetTitleMargin();
    private native void nativeSetAllowOverlapTitle(boolean overlap);
    private native boolean nativeIsAllowOverlapTitle();

    @Override
    public native void finalize();

    /**
     * Updates only this marker's side of the link. InvInfoWindow.setMarker passes itself when
     * attaching, and null when detaching. Other callers must update the window's marker field
     * themselves.
     */
    public final void setInfoWindow(InvInfoWindow window) {
        this.infoWindow = window;

        nativeSetInfoWindow(window);
    }

    private native void nativeSetInfoWindow(InvInfoWindow window);

    public InvMarker() {
        // The native marker must exist before setIconImage forwards the default icon to it.
        initialize();

        setIconImage(DEFAULT_ICON);
    }

    public InvMarker(LatLng position) {
        // this() has already applied DEFAULT_ICON, so only the position differs from a plain
        // marker.
        this();
        setPosition(position);
    }

    public InvMarker(InvImage icon) {
        this();

        // Replaces the DEFAULT_ICON set by this(); if icon equals DEFAULT_ICON, setIconImage makes
        // no native call.
        setIconImage(icon);
    }

    public InvMarker(LatLng position, InvImage icon) {
        this();

        setPosition(position);
        setIconImage(icon);
    }

    @Override
    public LatLng getPosition() {
        // No copy of the position is kept in Java. InvInfoWindow.setMarker reads this value to
        // take its own position snapshot.
        return nativeGetPosition();
    }
    @Override
    public float getAngle() {
        return nativeGetAngle();
    }
    @Override
    public PointF getAnchor() {
        return nativeGetAnchor();
    }
    @Override
    public float getAlpha() {
        return nativeGetAlpha();
    }
    @Override
    public void setPosition(LatLng position) {
        // The position is checked before its fields are read; it is then sent as separate latitude
        // and longitude values.
        GeometryUtil.checkLatLng("InvMarker::setPosition", position);

        nativeSetPosition(position.latitude, position.longitude);
    }
    @Override
    public void setAngle(float angle) {
        nativeSetAngle(angle);
    }
    @Override
    public void setAnchor(PointF anchor) {
        // The anchor is split into x and y, so a null anchor throws NullPointerException when its
        // fields are read.
        nativeSetAnchor(anchor.x, anchor.y);
    }
    @Override
    public void setAlpha(float alpha) {
        nativeSetAlpha(alpha);
    }

    @Override
    public InvImage getIconImage() {
        return icon;
    }
    @Override
    public float getIconScale() {
        return nativeGetIconScale();
    }
    @Override
    public boolean isIconFlat() {
        return nativeIsIconFlat();
    }
    @Override
    public void setIconImage(@NonNull InvImage icon) {
        // ObjectsCompat.equals accepts null on either side. An equal icon skips both the field
        // write and the native call, so setting the same icon again does nothing.
        if (!ObjectsCompat.equals(this.icon, icon)) {
            this.icon = icon;

            nativeSetIconImage(icon);
        }
    }
    @Override
    public void setIconScale(float scale) {
        nativeSetIconScale(scale);
    }
    @Override
    public void setIconFlat(boolean flat) {
        nativeSetIconFlat(flat);
    }


    public void setTransitionEnabled(boolean enabled) {
        nativeSetTransitionEnabled(enabled);
    }
    public boolean isTransitionEnabled() {
        return nativeIsTransitionEnabled();
    }

    @Override
    public void setAllowOverlapMarkers(boolean overlap) {
        nativeSetAllowOverlapMarkers(overlap);
    }

    @Override
    public boolean isAllowOverlapMarkers() {
        return nativeIsAllowOverlapMarkers();
    }

    @Override
    public void setAllowOverlapTitle(boolean overlap) {
        nativeSetAllowOverlapTitle(overlap);
    }

    @Override
    public boolean isAllowOverlapTitle() {
        return nativeIsAllowOverlapTitle();
    }

    @Override
    public void setTitle(String title) {
        nativeSetTitle(title);
    }

    @Override
    public String getTitle() {
        return nativeGetTitle();
    }

    @Override
    public void setTitleFlat(boolean flat) {
        nativeSetTitleFlat(flat);
    }

    @Override
    public boolean isTitleFlat() {
        return nativeIsTitleFlat();
    }

    @Override
    public void setTitleColor(@ColorInt int color) {
        // The title color is stored as the native text color; getTitleColor reads that same value
        // back.
        nativeSetTitleTextColor(color);
    }

    @Override
    public int getTitleColor() {
        return nativeGetTitleTextColor();
    }

    @Override
    public void setTitleHaloColor(@ColorInt int haloColor) {
        nativeSetTitleHaloColor(haloColor);
    }

    @Override
    public int getTitleHaloColor() {
        return nativeGetTitleHaloColor();
    }

    @Override
    public void setTitleSize(float size) {
        // getTitleSize reads back this native text size.
        nativeSetTitleTextSize(size);
    }

    @Override
    public float getTitleSize() {
        return nativeGetTitleTextSize();
    }

    @Override
    public void setTitleMaxWidth(int maxWidth) {
        nativeSetTitleMaxWidth(maxWidth);
    }

    @Override
    public int getTitleMaxWidth() {
        return nativeGetTitleMaxWidth();
    }

    @Override
    public void setTitleMargin(float margin) {
        nativeSetTitleMargin(margin);
    }

    @Override
    public float getTitleMargin() {
        return nativeGetTitleMargin();
    }

    public void setAllowOverlapSymbols(boolean overlap) {
        nativeSetAllowOverlapSymbols(overlap);
    }

    public boolean isAllowOverlapSymbols() {
        return nativeIsAllowOverlapSymbols();
    }

    /**
     * Returns the back-reference kept by setInfoWindow; null after a detach or before any window
     * is attached.
     */
    public InvInfoWindow getInfoWindow() {
        return infoWindow;
    }
}
