/*
 * Keeps a circle's center and radius in Java and turns them into a polygon outline for the native
 * shape. setCenter and setRadius each store the new value and then call updateCoords. updateCoords
 * projects points around the center with GeoMath.destination, closes the ring and passes it to
 * nativeSetCoords as LatLng values. Fill and stroke settings are not kept in Java; they go
 * straight through native calls.
 */
package com.talrevia.mapsdk.style.shapes;

import androidx.annotation.ColorInt;

import com.talrevia.geojson.LineString;
import com.talrevia.geojson.Point;
import com.talrevia.geojson.Polygon;
import com.talrevia.mapsdk.GeoMath;
import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.utils.GeometryUtil;

import java.util.ArrayList;
import java.util.List;

public final class InvCircle extends InvShape {
    public static final int DEFAULT_GLOBAL_Z_INDEX = -1000;

    /**
     * Assigning center or radius directly does not rebuild the outline; only setCenter and
     * setRadius call updateCoords.
     */
    public LatLng center;
    public double radius;

    // Approximates the circle with a closed ring of 128 points around the center.
    public final void updateCoords() {
        if (center != null) {
            List<LatLng> coords = new ArrayList<>();
            Point centerPoint = Point.fromLngLat(center.longitude, center.latitude);

            List<Point> ring = new ArrayList<>();
            for (int i = 0; i < 128; i++) {
                // Bearings step by 360/128 = 2.8125 degrees, so i = 32 gives 90 and i = 64 gives
                // 180; radius is passed to GeoMath.destination unchanged.
                ring.add(GeoMath.destination(centerPoint, radius, i * 360.0 / 128));
            }
            if (ring.size() > 0) {
                // Repeating the first point closes the ring, giving 129 points in all.
                ring.add(ring.get(0));
            }

            List<List<Point>> rings = new ArrayList<>();
            rings.add(ring);

            // Reads the first ring back through the geojson Polygon and LineString types and turns
            // each Point, which stores longitude then latitude, into a LatLng built latitude
            // first.
            for (Point point : LineString.fromLngLats(Polygon.fromLngLats(rings).coordinates().get(0))
                    .coordinates()) {
                coords.add(new LatLng(point.latitude(), point.longitude()));
            }

            nativeSetCoords(coords);
        }
    }

    public InvCircle() {
        center = LatLng.INVALID;
        radius = 1000;

        initialize();
    }

    public InvCircle(LatLng center, double radius) {
        this.center = LatLng.INVALID;
        this.radius = 1000;

        initialize();

        // Each setter rebuilds the outline, so the ring is computed twice here: first with the
        // default radius of 1000, then with the given radius.
        setCenter(center);
        setRadius(radius);
    }

    public InvCircle(LatLng center, double radius, int fillColor) {
        this.center = LatLng.INVALID;
        this.radius = 1000;

        initialize();

        setCenter(center);
        setRadius(radius);
        setFillColor(fillColor);
    }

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

    // Setter/Getter
    public LatLng getCenter() {
        return center;
    }
    public double getRadius() {
        return radius;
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
    public void setStrokeWidth(float width) {
        nativeSetStrokeWidth(width);
    }
    public void setCenter(LatLng center) {
        GeometryUtil.checkLatLng("InvCircle::setCenter", center);

        // Stores a fresh LatLng rather than the caller's instance.
        this.center = new LatLng(center.latitude, center.longitude);

        updateCoords();
    }
    public void setRadius(double radius) {
        this.radius = radius;

        updateCoords();
    }
}
