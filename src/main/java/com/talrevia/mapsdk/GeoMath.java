/*
 * Spherical-earth helpers on geojson Points that work in radians and return degrees. bearing gives
 * the initial course between two points, and destination moves a point by a distance in meters
 * along a bearing. distance applies the haversine formula with a unit factor from GeoUnits.
 * pointAlongLine walks a LineString using distance, then steps back with bearing and destination
 * to land inside the right segment.
 */
package com.talrevia.mapsdk;

import com.talrevia.geojson.LineString;
import com.talrevia.geojson.Point;

import java.util.List;

public abstract class GeoMath {
    public static double bearing(final Point origin, final Point destination) {
        final double longitudeOrigin = GeoUnits.degreesToRadians(origin.longitude());
        final double longitudeDestination = GeoUnits.degreesToRadians(destination.longitude());
        final double latitudeOrigin = GeoUnits.degreesToRadians(origin.latitude());
        final double latitudeDestination = GeoUnits.degreesToRadians(destination.latitude());
        final double deltaLong = longitudeDestination - longitudeOrigin;
        final double sLong = Math.sin(deltaLong);
        final double lat1 = Math.cos(latitudeDestination)
                * sLong;
        final double lat2 = Math.cos(latitudeOrigin) * Math.sin(latitudeDestination);
        final double lat3 = Math.sin(latitudeOrigin);
        final double lat4 = Math.cos(latitudeDestination) * lat3;
        final double lat5 = lat2 - Math.cos(deltaLong) * lat4;
        final double lon = Math.atan2(lat1, lat5);
        final double pi = Math.PI;
        final double twoPi = 2.0 * pi;

        // atan2 yields radians between -π and π, so the bearing comes out in degrees from -180 to
        // 180, clockwise from north. For example, a destination due east on the equator gives 90.
        return (lon % twoPi * 180) / pi;
    }

    public static Point destination(final Point origin, double distance, double bearing) {
        final double longitude = GeoUnits.degreesToRadians(origin.longitude());
        final double latitude = GeoUnits.degreesToRadians(origin.latitude());

        bearing = GeoUnits.degreesToRadians(bearing);
        // distance() multiplies a central angle by the factor for its unit. Dividing meters by the
        // meters factor therefore gives back that angle in radians, which the formulas below use.
        distance = distance / (Double) GeoUnits.factors.get("meters");

        Double lat2 = Math.asin(Math.sin(latitude) * Math.cos(distance) + Math.cos(latitude) * Math.sin(distance) * Math.cos(bearing));

        Double lon2 = longitude + Math.atan2(Math.sin(bearing) * Math.sin(distance) * Math.cos(latitude),
                Math.cos(distance) - Math.sin(latitude) * Math.sin(lat2));

        final double twoPi = Math.PI * 2.0;
        lon2 = lon2 % twoPi;
        lat2 = lat2 % twoPi;

        return Point.fromLngLat((lon2 * 180) / Math.PI, (lat2 * 180) / Math.PI);
    }

    public static double distance(final Point point1, final Point point2, final String units) {
        final double difLat = GeoUnits.degreesToRadians(point2.latitude() - point1.latitude());
        final double difLon = GeoUnits.degreesToRadians(point2.longitude() - point1.longitude());
        final double lat1 = GeoUnits.degreesToRadians(point1.latitude());
        final double lat2 = GeoUnits.degreesToRadians(point2.latitude());
        final double a1 = Math.pow(Math.sin(difLat / 2.0), 2.0);
        final double a2 = Math.pow(Math.sin(difLon / 2.0), 2.0);
        final double a3 = Math.cos(lat1) * a2;
        final double a = a1 + a3 * Math.cos(lat2);
        // c is the central angle in radians. Scaling it by the factor for units gives the length
        // in that unit.
        final double c = 2.0 * Math.atan2(Math.sqrt(a), Math.sqrt(1.0 - a));

        return c * (Double) GeoUnits.factors.get(units);
    }

    public static Point pointAlongLine(final LineString lineString, final double unitsAlongLine) {
        double distance = unitsAlongLine;
        final List<Point> coords = lineString.coordinates();

        if (distance < 0) {
            return coords.get(0);
        }

        Point prevCoords = null;
        Point currentCoords;
        double otherDistance = 0;
        for (int i = 0; i < coords.size(); i++) {
            currentCoords = coords.get(i);

            // Reaching the last vertex without passing the target returns the line's end. So a
            // target longer than the line yields its last point.
            if (distance >= otherDistance && i == coords.size() - 1) {
                return coords.get(coords.size() - 1);
            }
            // otherDistance is the length from the start to the current vertex, so overShoot here
            // is zero or negative. Take two 100 m segments and a target of 150 m: this first holds
            // at the third vertex with otherDistance 200 and overShoot -50.
            if (otherDistance >= distance) {
                final double overShoot = distance - otherDistance;

                if (overShoot == 0) {
                    return currentCoords;
                } else {
                    // The bearing back to the previous vertex, minus 180, points forward along the
                    // segment. The negative overShoot makes destination move the opposite way,
                    // back toward the previous vertex.
                    final double direction = GeoMath.bearing(currentCoords, prevCoords) - 180.0;

                    return GeoMath.destination(currentCoords, overShoot, direction);
                }
            } else {
                otherDistance += GeoMath.distance(currentCoords, coords.get(i + 1), "meters");
            }
            prevCoords = currentCoords;
        }
        return coords.get(coords.size() - 1);
    }
}
