/*
 * Even-odd ray casting over latitude and longitude. For each edge crossing the test point's
 * latitude, it flips the result when the crossing lies east of the point. In a 0 to 10 square,
 * point (5,5) is crossed once, so it is inside.
 */
package com.talrevia.mapsdk;

import com.talrevia.geojson.Point;

import java.util.List;

public abstract class PolygonUtils {
    public static boolean isPointInPolygon(Point testPoint, List<Point> polygon) {
        int i;
        int j;
        boolean result = false;
        // j trails i and starts at the last vertex, so the closing edge back to the first point is
        // tested without being repeated in the list.
        for (i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            if ((polygon.get(i).latitude() > testPoint.latitude()) != (polygon.get(j).latitude() > testPoint.latitude()) &&
                    (testPoint.longitude() < (testPoint.latitude() - polygon.get(i).latitude()) * (polygon.get(j).longitude() - polygon.get(i).longitude()) / (polygon.get(j).latitude()-polygon.get(i).latitude()) + polygon.get(i).longitude())) {
                result = !result;
            }
        }
        return result;
    }
}
