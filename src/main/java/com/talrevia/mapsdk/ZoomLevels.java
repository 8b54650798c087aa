package com.talrevia.mapsdk;

/**
 * Zoom (scale) levels
 */
public abstract class ZoomLevels {

    /**
     * Valid scales for metric countries
     */
    public static final MetricZoomScales METRIC_ZOOM_SCALES = new MetricZoomScales();

    /**
     * Valid scales for countries that use distance as a measurement vs metric countries
     */
    public static final DistanceZoomScales IMPERIAL_ZOOM_SCALES = new DistanceZoomScales();

}
