package com.talrevia.mapsdk;

import com.talrevia.geojson.Point;
import com.talrevia.mapsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Cuts a part out of a line by distance along it.
 */
public abstract class LineSplitter {
    /**
     * The part of the line from start to stop meters along it: the point at start, the vertices in
     * between, and the point at stop. A stop past the end ends at the last vertex.
     */
    public static ArrayList<LatLng> splitLine(List<LatLng> coords, double start, double stop) {
        ArrayList<LatLng> slice = new ArrayList<>();
        double travelled = 0.0;
        for (int i = 0; i < coords.size(); i++) {
            if (start >= travelled && i == coords.size() - 1) {
                break;
            }
            if (travelled > start && slice.isEmpty()) {
                slice.add(pointBefore(coords, i, start - travelled));
            }
            if (travelled >= stop) {
                slice.add(pointBefore(coords, i, stop - travelled));
                return slice;
            }
            if (travelled >= start) {
                slice.add(coords.get(i));
            }
            if (i == coords.size() - 1) {
                return slice;
            }
            travelled += GeoMath.distance(toPoint(coords.get(i)), toPoint(coords.get(i + 1)), "meters");
        }
        if (travelled < start) {
            throw new SdkException("Start position is beyond line");
        }
        return slice;
    }

    /**
     * The point overshot meters (zero or less) from vertex i back towards vertex i - 1.
     */
    public static LatLng pointBefore(List<LatLng> coords, int i, double overshot) {
        if (overshot == 0.0) {
            return coords.get(i);
        }
        Point vertex = toPoint(coords.get(i));
        double direction = GeoMath.bearing(vertex, toPoint(coords.get(i - 1))) - 180.0;
        Point point = GeoMath.destination(vertex, overshot, direction);
        return new LatLng(point.latitude(), point.longitude());
    }

    public static Point toPoint(LatLng latLng) {
        return Point.fromLngLat(latLng.longitude, latLng.latitude);
    }
}
