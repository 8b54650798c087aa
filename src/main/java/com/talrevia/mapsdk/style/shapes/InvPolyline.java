package com.talrevia.mapsdk.style.shapes;

import androidx.annotation.ColorInt;
import androidx.annotation.Size;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.utils.GeometryUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Polyline is used to draw polygonal path on a globe similar to lines.
 */
public final class InvPolyline extends InvShape {
    /**
     * Ring and line shapes share -1000, below markers at 1000 and info windows at 3000.
     */
    public static final int DEFAULT_GLOBAL_Z_INDEX = -1000;

    /** Polyline end style enumerations. */
    public enum LineCap {
        /** A semicircle is used to cap the start and end of a line. */
        Round,

        /** The ends of lines are squared off at the endpoints. */
        Butt,

        /**
         * The ends of lines are squared off by adding a box with an equal
         * width and half the height of the line's thickness.
         */
        Square
    }

    /** Polyline join style enumerations. */
    public enum LineJoin {
        /** A sharp corner is created at the joining end of segments. */
        Miter,

        /** A bevelled edge is created at the joining end of segments. */
        Bevel,

        /**
         * Joins line segment ends with an arc. An arc is drawn outside
         * the join point.
         */
        Round
    }

    public List<LatLng> coords;

    private native void initialize();

    @Override
    public native void finalize();

    private native int nativeGetCapType();
    private native int nativeGetColor();
    private native float nativeGetLineWidth();
    private native int nativeGetJointType();
    private native int[] nativeGetPattern();
    private native void nativeSetCapType(int type);
    private native void nativeSetColor(@ColorInt int color);
    private native void nativeSetLineWidth(float width);
    private native void nativeSetJointType(int color);
    private native void nativeSetPattern(int[] segments);
    private native void nativeSetCoords(List<LatLng> coords);

    public InvPolyline() {
        // Starts empty until setCoords is called.
        coords = Collections.emptyList();

        initialize();
    }

    public InvPolyline(List<LatLng> coords) {
        this();
        setCoords(coords);
    }

    @ColorInt
    public int getColor() {
        return nativeGetColor();
    }

    public LineCap getCapType() {
        int nativeCap = nativeGetCapType();

        // Native ints map to LineCap by ordinal, so the constant order of LineCap must not change.
        return LineCap.values()[nativeCap];
    }

    public int getWidth() {
        float width = nativeGetLineWidth();

        // The native float is truncated toward zero, so 2.9 becomes 2.
        return (int)width;
    }

    public LineJoin getJoinType() {
        int nativeJoin = nativeGetJointType();

        // Native ints map to LineJoin by ordinal, so the constant order of LineJoin must not
        // change.
        return LineJoin.values()[nativeJoin];
    }

    public int[] getPattern() {
        return nativeGetPattern();
    }

    public void setPattern(@Size(min = 2) int... pattern) {
        // Fewer than two values are rejected, including a varargs call with no arguments.
        if (pattern.length < 2) {
            throw new IllegalArgumentException("pattern must be greater than 2");
        }

        nativeSetPattern(pattern);
    }

    public void setCapType(LineCap cap) {
        nativeSetCapType(cap.ordinal());
    }

    public void setColor(@ColorInt int color) {
        nativeSetColor(color);
    }

    public void setWidth(int width) {
        // The int width is widened to float for the native side.
        nativeSetLineWidth(width);
    }

    public void setJoinType(LineJoin join) {
        nativeSetJointType(join.ordinal());
    }

    /**
     * Points to draw polygonal line through.
     *
     * @param coords points to draw polygonal line through.
     */
    public void setCoords(List<LatLng> coords) {
        GeometryUtil.checkLatLngList("InvPolyline::setCenter", 2, coords);

        // The native side receives this same copy, and getCoords returns it as well.
        this.coords = new ArrayList<>(coords);

        nativeSetCoords(this.coords);
    }

    public List<LatLng> getCoords() {
        return coords;
    }
}
