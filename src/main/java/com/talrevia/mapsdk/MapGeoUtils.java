package com.talrevia.mapsdk;

import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.maps.Projection;

public abstract class MapGeoUtils {
    public static boolean isBeyondMaxDistance(Projection projection, LatLng currentPosition, LatLng targetLatLng) {
        double metersPerPixel = projection.getMetersPerPixel((currentPosition.latitude + targetLatLng.latitude) / 2);

        double distanceInMeters = currentPosition.distanceTo(targetLatLng);
        double distanceInPixels = distanceInMeters / metersPerPixel;

        // The threshold is in screen pixels at the mean latitude. For example, 50,000 px at 10
        // m/px is 500 km.
        if (distanceInPixels > 50000) {
            return true;
        }

        return false;
    }

    /**
     * Wraps startAngle according to the shortest path towards endAngle.
     *
     * @param startAngle the start angle to wrap towards endAngle
     * @param endAngle   the end angle to final rotate to
     * @return        wrapped startAngle according to the shortest path towards endAngle
     */
    public static float wrapAngleTowards(float startAngle, float endAngle) {
        // For example, start 350 and end 10 give 10 - 350 = -340 < -180, so start becomes -10 and
        // the turn is 20 degrees. Only one 360 shift is applied.
        if (endAngle - startAngle > 180) {
            startAngle += 360;
        } else if (endAngle - startAngle < -180) {
            startAngle -= 360;
        }
        return startAngle;
    }
}
