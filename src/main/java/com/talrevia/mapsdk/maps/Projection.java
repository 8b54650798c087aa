package com.talrevia.mapsdk.maps;

import android.graphics.PointF;

import com.talrevia.mapsdk.geometry.LatLng;

/**
 * Converts between screen pixels and coordinates. Every call casts nativeMap to NativeMapView, so
 * any other NativeMap implementation throws ClassCastException.
 */
public class Projection {

    public final InvMapView mapView;
    public final NativeMap nativeMap;

    public Projection(NativeMap nativeMap, InvMapView mapView) {
        this.nativeMap = nativeMap;
        this.mapView = mapView;
    }

    /**
     * Returns a geographic location that corresponds to a screen location. The screen location is specified in screen
     * pixels (screen location); pixels from the top left corner of the view. The returned latitude and longitude are in
     * degrees.
     *
     * @param point A Point on the screen in screen pixels.
     * @return The LatLng corresponding to the point on the screen.
     * @see Projection
     */
    public LatLng getLatLngFromPoint(PointF point) {
        return ((NativeMapView) nativeMap).latLngFromPoint(point);
    }

    /**
     * Returns the screen location that corresponds to a geographical coordinate (latitude and longitude). The returned value
     * is in screen pixels.
     *
     * @param latLng A LatLng that you wish to convert to a screen location.
     * @return The screen location in screen pixels.
     * @see Projection
     */
    public PointF getPointFromLatLng(LatLng latLng) {
        return ((NativeMapView) nativeMap).pointFromLatLng(latLng);
    }

    /**
     * Method to get the number of meters per pixel at a given latitude at the current zoom level.
     *
     * @param latitude The latitude to use for the calculation.
     * @return The amount of meters in a pixel.
     */
    public double getMetersPerPixel(double latitude) {
        return ((NativeMapView) nativeMap).metersPerPixelAt(latitude);
    }

    /**
     * Method to get the number of meters per pixel at a given latitude at a given zoom level.
     *
     * @param latitude The latitude to use for the calculation.
     * @param zoom The zoom to use for the calculation.
     * @return The amount of meters in a pixel.
     */
    public double getMetersPerPixel(double latitude, double zoom) {
        return ((NativeMapView) nativeMap).metersPerPixelAtZoom(latitude, zoom);
    }

    /**
     * Method to get the number of meters per pixel at the center of the current map space.
     *
     * @return The amount of meters in a pixel.
     */
    public double getMetersPerPixel() {
        return ((NativeMapView) nativeMap).metersPerPixelNow();
    }

    /**
     * Method to get the number of meters per dp at a given latitude at a given zoom level.
     *
     * @param latitude The latitude to use for the calculation.
     * @param zoom The zoom to use for the calculation.
     * @return The amount of meters in a dp.
     */
    public double getMetersPerDp(double latitude, double zoom) {
        // One dp spans density pixels, so meters per dp is meters per pixel times density. For
        // example, 2 m/px at density 3 gives 6 m/dp.
        return getMetersPerPixel(latitude, zoom) * ((NativeMapView) nativeMap).density;
    }

    /**
     * Method to get the number of meters per dp at the center of the current map space.
     *
     * @return The amount of meters in a dp.
     */
    public double getMetersPerDp() {
        // Same conversion as above, at the current map center and zoom.
        return getMetersPerPixel() * ((NativeMapView) nativeMap).density;
    }

}
