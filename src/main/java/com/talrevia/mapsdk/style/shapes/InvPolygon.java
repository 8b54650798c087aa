/*
 * Keeps a polygon's vertex list in Java and sends a closed copy to the native shape; fill and
 * stroke settings pass straight through native calls. setCoords validates the list and stores an
 * unclosed copy for getCoords. It then appends the first vertex to a second copy when the first
 * and last points differ.
 */
package com.talrevia.mapsdk.style.shapes;

import androidx.annotation.ColorInt;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.utils.GeometryUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Closed region on a globe using planar coordinates.
 */
public final class InvPolygon extends InvShape {
    public static final int DEFAULT_GLOBAL_Z_INDEX = -1000;

    public List<LatLng> coords;

    private native void initialize();

    @Override
    public native void finalize();

    private native int nativeGetFillColor();
    private native int nativeGetStrokeColor();
    private native float nativeGetStrokeWidth();
    private native void nativeSetFillColor(@ColorInt int color);
    private native void nativeSetStrokeColor(@ColorInt int color);
    private native void nativeSetStrokeWidth(float width);
    private native void nativeSetCoords(List<LatLng> coords);

    public InvPolygon() {
        // Starts empty, so getCoords returns an empty list until setCoords runs; the other
        // constructors reach initialize through this() before calling setCoords.
        coords = Collections.emptyList();

        initialize();
    }

    public InvPolygon(List<LatLng> coords) {
        this();
        setCoords(coords);
    }

    public InvPolygon(List<LatLng> coords, int fillColor) {
        this();
        setCoords(coords);
        setFillColor(fillColor);
    }

    public void setCoords(List<LatLng> coords) {
        GeometryUtil.checkLatLngList("InvPolygon::setCoords", 2, coords);

        // getCoords returns this copy exactly as given, without a closing point; later changes to
        // the caller's list do not reach it.
        this.coords = new ArrayList<>(coords);

        List<LatLng> gl = new ArrayList<>(coords);

        // The native side expects a closed ring.
        if (!gl.get(0).equals(gl.get(coords.size() - 1))) {
            // Example: A, B, C is sent as A, B, C, A, while A, B, C, A is sent unchanged; the
            // comparison uses LatLng.equals.
            gl.add(gl.get(0));
        }

        nativeSetCoords(gl);
    }

    public List<LatLng> getCoords() {
        return coords;
    }

    public int getFillColor() {
        return nativeGetFillColor();
    }

    public int getStrokeColor() {
        return nativeGetStrokeColor();
    }

    public float getStrokeWidth() {
        return nativeGetStrokeWidth();
    }

    public void setFillColor(@ColorInt int color) {
        nativeSetFillColor(color);
    }

    public void setStrokeColor(@ColorInt int color) {
        nativeSetStrokeColor(color);
    }

    public void setStrokeWidth(float strokeWidth) {
        nativeSetStrokeWidth(strokeWidth);
    }
}
