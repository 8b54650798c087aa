/*
 * Holds a list of coloured InvLine segments and hands it to a native multi-line shape; cap, join,
 * width and dash pattern are stored only natively. setLines validates the list, keeps it and
 * passes it to the native side. setMap validates the current lines again whenever the shape moves
 * to a different map, before delegating to InvShape. Cap and join travel as ordinals of
 * InvPolyline.LineCap and InvPolyline.LineJoin. The getters index the enum values by the native
 * int, so those enum orders must match the native numbering.
 */
package com.talrevia.mapsdk.style.shapes;

import android.graphics.Color;

import androidx.annotation.Size;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.maps.InaviMap;
import com.talrevia.mapsdk.utils.GeometryUtil;

import java.util.Collections;
import java.util.List;

/**
 * Snake-like connected line segments. If you are missing features,
 * look at {@link InvPolyline}.
 */
@Deprecated
public final class InvMultiLine extends InvShape {
    public static final int DEFAULT_GLOBAL_Z_INDEX = -1000;

    @Deprecated
    public static final class InvLine {
        /**
         * Holds the list given to the constructor, not a copy, so later changes to that list
         * change equals and hashCode results.
         */
        private final List<LatLng> coords;
        private int lineColor;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            // Exact class comparison; InvLine is final, so this behaves like instanceof apart from
            // the null case.
            if (obj == null || obj.getClass() != InvLine.class) {
                return false;
            }

            InvLine line = (InvLine) obj;

            if (lineColor != line.lineColor) {
                return false;
            }

            if (!coords.equals(line.coords)) {
                return false;
            }

            return true;
        }

        public List<LatLng> getCoords() {
            return coords;
        }

        public int getLineColor() {
            return lineColor;
        }

        @Override
        public final int hashCode() {
            // Combines both fields compared in equals. For example, an empty coords list (hash 1)
            // with color 0 gives 31.
            return coords.hashCode() * 31 + lineColor;
        }

        public void setLineColor(int lineColor) {
            this.lineColor = lineColor;
        }

        public InvLine(List<LatLng> coords, int lineColor) {
            this.coords = coords;
            this.lineColor = lineColor;
        }

        public InvLine(List<LatLng> coords) {
            this(coords, Color.BLACK);
        }
    }

    public List<InvLine> lines;

    @Override
    public final void setMap(InaviMap map) {
        // Validation runs only when the map actually changes, so setting the same map again skips
        // it.
        if (getMap() != map) {
            GeometryUtil.checkLines(
                "InvMultiLine::setMap", 1, lines);
        }

        super.setMap(map);
    }

    private native void initialize();

    @Override
    public native void finalize();

    private native int nativeGetCapType();
    private native float nativeGetLineWidth();
    private native int nativeGetJointType();
    private native int[] nativeGetPattern();
    private native void nativeSetCapType(int type);
    private native void nativeSetLineWidth(float width);
    private native void nativeSetJointType(int color);
    private native void nativeSetPattern(int[] segments);
    private native void nativeSetLines(List<InvLine> lines);

    public InvMultiLine() {
        // Starts empty, so getLines returns an empty list until setLines is called.
        lines = Collections.emptyList();

        initialize();
    }

    public InvMultiLine(List<InvLine> lines) {
        this.lines = Collections.emptyList();

        initialize();

        setLines(lines);
    }

    public InvPolyline.LineCap getCapType() {
        int nativeCap = nativeGetCapType();

        // Native ints map to LineCap order: 0 Round, 1 Butt, 2 Square. A value outside that range
        // throws ArrayIndexOutOfBoundsException.
        return InvPolyline.LineCap.values()[nativeCap];
    }

    public int getWidth() {
        float width = nativeGetLineWidth();

        // The cast truncates: a native width of 2.7 returns 2.
        return (int)width;
    }

    public InvPolyline.LineJoin getJoinType() {
        int nativeJoin = nativeGetJointType();

        return InvPolyline.LineJoin.values()[nativeJoin];
    }

    public int[] getPattern() {
        return nativeGetPattern();
    }

    public void setPattern(@Size(min = 2) int... pattern) {
        // A single value throws; two or more values are passed through unchanged.
        if (pattern.length < 2) {
            throw new IllegalArgumentException("pattern must be greater than 2");
        }

        nativeSetPattern(pattern);
    }

    public void setCapType(InvPolyline.LineCap cap) {
        nativeSetCapType(cap.ordinal());
    }

    public void setWidth(int width) {
        nativeSetLineWidth(width);
    }

    public void setJoinType(InvPolyline.LineJoin join) {
        nativeSetJointType(join.ordinal());
    }

    /**
     * Line segments with line colors.
     *
     * @param lines list of line segments.
     */
    public void setLines(List<InvLine> lines) {
        // Runs before the field is replaced, so if checkLines throws, the previous lines stay in
        // place.
        GeometryUtil.checkLines("InvMuLtiLine::setLines", 1, lines);

        // Stores the caller's list itself; unlike InvPolygon.setCoords, no copy is made.
        this.lines = lines;

        nativeSetLines(lines);
    }

    public List<InvLine> getLines() {
        return lines;
    }
}
