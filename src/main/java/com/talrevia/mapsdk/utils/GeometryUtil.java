/*
 * Validates shape arguments and throws on the first bad value found. The list checks build on one
 * another: the line and link checks pass each element's coordinates to the coordinate-list check
 * with a minimum of two, and that check tests every point. As a result, a failure message carries
 * an indexed path down to the offending point.
 */
package com.talrevia.mapsdk.utils;

import com.talrevia.mapsdk.exceptions.InvalidLatLngException;
import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.style.shapes.InvMultiLine;
import com.talrevia.mapsdk.style.shapes.InvRoute;

import java.util.List;

/**
 * Argument checks for shapes. name names the caller in the message.
 */
public final class GeometryUtil {
    public static void checkLatLng(String name, LatLng latLng) {
        // A null point and a point whose isValid() is false both end in the same exception, which
        // carries the name and the rejected value.
        if (latLng == null || !latLng.isValid()) {
            throw new InvalidLatLngException(name, latLng);
        }
    }

    /**
     * The list needs at least minSize points, each valid.
     */
    public static void checkLatLngList(String name, int minSize, List<LatLng> coords) {
        if (coords == null || coords.size() < minSize) {
            throw new IllegalArgumentException(name + ": needs at least " + minSize + " coordinates");
        }
        // Each element is checked under an indexed name such as points[2], so the message says
        // which point failed.
        for (int i = 0; i < coords.size(); i++) {
            checkLatLng(name + "[" + i + "]", coords.get(i));
        }
    }

    /**
     * Every line must have at least two valid coordinates, and nested names come out as
     * lines[1][0].
     */
    public static void checkLines(String name, int minSize, List<InvMultiLine.InvLine> lines) {
        if (lines == null || lines.size() < minSize) {
            throw new IllegalArgumentException(name + ": needs at least " + minSize + " lines");
        }
        for (int i = 0; i < lines.size(); i++) {
            checkLatLngList(name + "[" + i + "]", 2, lines.get(i).getCoords());
        }
    }

    public static void checkLinks(String name, int minSize, List<InvRoute.InvRouteLink> links) {
        if (links == null || links.size() < minSize) {
            throw new IllegalArgumentException(name + ": needs at least " + minSize + " links");
        }
        for (int i = 0; i < links.size(); i++) {
            checkLatLngList(name + "[" + i + "]", 2, links.get(i).getCoords());
        }
    }

    /**
     * Only NaN and the two infinities are refused; any finite value passes, whatever its size.
     */
    public static void checkValidDouble(String name, double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(name + ": " + value + " is not a valid number");
        }
    }
}
