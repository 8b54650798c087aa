/*
 * Holds an x/y pair in the coordinate system Projection2 numbers 3, and converts it to and from a
 * LatLng, which goes in as system 0.
 */
package com.talrevia.mapsdk.geometry;

import com.talrevia.mapsdk.GeoPoint;
import com.talrevia.mapsdk.Projection2;

/**
 * A class representing an X/Y pair.
 *
 */
public class Grs80 {

	

	public final double x;
	public final double y;

	public Grs80(double x, double y) {
		this.x = x;
		this.y = y;
	}
	
	public Grs80(LatLng ll)
	{		
		GeoPoint point = Projection2.convertCoordinate(0, 3, new GeoPoint(ll));
		// x is taken from the converted point's longitude and y from its latitude.
		this.x = point.longitude;
		this.y = point.latitude;	
	}
	
	public LatLng toLatLng()
	{
		// Only latitude and longitude come back; the new LatLng's altitude stays 0.
		GeoPoint point = Projection2.convertCoordinate(3, 0, new GeoPoint(x,y));
		return new LatLng(point.latitude, point.longitude);		
	}

	@Override
	public final String toString() {
		return "GRS80 [x=" + x + ", y=" + y + "]";
	}

	

	    
}
