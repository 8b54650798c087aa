/*
 * Holds an x/y pair in the coordinate system Projection2 numbers 2, and converts it to and from a
 * LatLng, which goes in as system 0.
 */
package com.talrevia.mapsdk.geometry;

import com.talrevia.mapsdk.GeoPoint;
import com.talrevia.mapsdk.Projection2;

/**
 * A class representing an X/Y pair.
 *
 */
public class Tm {

	public final double x;
	public final double y;

	public Tm(double x, double y) {
		this.x = x;
		this.y = y;
	}
	
	public Tm(LatLng ll)
	{
		GeoPoint point = Projection2.convertCoordinate(0, 2, new GeoPoint(ll));
		// x comes from the converted point's longitude and y from its latitude.
		this.x = point.longitude;
		this.y = point.latitude;	
	}

	@Override
	public final String toString() {
		return "TM [x=" + x + ", y=" + y + "]";
	}
	
	
	public LatLng toLatLng()
	{
		// Converts back from system 2 to 0; the returned LatLng's altitude is left at 0.
		GeoPoint point = Projection2.convertCoordinate(2, 0, new GeoPoint(x,y));
		return new LatLng(point.latitude, point.longitude);		
	}
	
	    
}
