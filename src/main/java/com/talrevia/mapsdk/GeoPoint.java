/*
 * Mutable holder for latitude, longitude and bearing. The two-argument constructor takes longitude
 * first, then latitude; both value constructors set bearing to 0, and the no-argument constructor
 * leaves all three fields at 0.
 */
package com.talrevia.mapsdk;

import com.talrevia.mapsdk.geometry.LatLng;

public final class GeoPoint
{
    public double latitude;

    public double longitude;

    public double bearing;

    public GeoPoint()
    {
    }

    public GeoPoint(double lng, double lat)
    {
        this.longitude = lng;
        this.latitude = lat;
        this.bearing = 0.0;
    }

    public GeoPoint(LatLng position)
    {
        this.longitude = position.longitude;
        this.latitude = position.latitude;
        this.bearing = 0.0;
    }
}
