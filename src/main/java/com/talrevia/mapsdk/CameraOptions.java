/*
 * Reads the initial camera bearing, target, tilt and zoom from a map view's styled attributes.
 */
package com.talrevia.mapsdk;

import android.content.res.TypedArray;

import com.talrevia.mapsdk.geometry.LatLng;

public final class CameraOptions {
    public double bearing;
    public double tilt;
    public LatLng target;
    public double zoom;
    public final double[] padding;

    /**
     * Without attributes, every number stays -1 and target stays null. With attributes, a missing
     * bearing, tilt or zoom reads as 0 and a missing latitude or longitude reads as NaN, so target
     * is always non-null.
     */
    public CameraOptions(TypedArray a) {
        bearing = -1.0;
        target = null;
        tilt = -1.0;
        zoom = -1.0;
        padding = null;
        if (a != null) {
            bearing = a.getFloat(R.styleable.InvMapView_inv_cameraBearing, 0);
            double lat = a.getFloat(R.styleable.InvMapView_inv_cameraTargetLat, Float.NaN);
            double lng = a.getFloat(R.styleable.InvMapView_inv_cameraTargetLng, Float.NaN);
            target = new LatLng(lat, lng);

            tilt = a.getFloat(R.styleable.InvMapView_inv_cameraTilt, 0);
            zoom = a.getFloat(R.styleable.InvMapView_inv_cameraZoom, 0);
        }
    }
}
