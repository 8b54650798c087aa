/*
 * Holds an x/y pair in the coordinate system Projection2 numbers 4, and converts it to and from a
 * LatLng, which goes in as system 0.
 */
package com.talrevia.mapsdk.geometry;

import com.talrevia.mapsdk.GeoPoint;
import com.talrevia.mapsdk.Projection2;

/**
 * A class representing an X/Y pair.
 *
 */
public class Utmk {

	public final double x;
	public final double y;

	public Utmk(double x, double y) {
		this.x = x;
		this.y = y;
	}
	
	public Utmk(LatLng ll)
	{
		GeoPoint point = Projection2.convertCoordinate(0, 4, new GeoPoint(ll));
		// x comes from the converted point's longitude and y from its latitude.
		this.x = point.longitude;
		this.y = point.latitude;	
	}

	public LatLng toLatLng()
	{
		// Converts back from system 4 to 0; the returned LatLng's altitude is left at 0.
		GeoPoint point = Projection2.convertCoordinate(4, 0, new GeoPoint(x,y));
		return new LatLng(point.latitude, point.longitude);		
	}
	
	@Override
	public final String toString() {
		return "UTMK [x=" + x + ", y=" + y + "]";
	}
	
	    
}
