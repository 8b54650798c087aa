package com.talrevia.mapsdk.maps;

import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talrevia.mapsdk.FocalPointDispatcher;
import com.talrevia.mapsdk.PointListener;
import com.talrevia.mapsdk.location.LocationComponent;
import com.talrevia.mapsdk.maps.widgets.CompassView;
import com.talrevia.mapsdk.maps.widgets.LocationButtonView;
import com.talrevia.mapsdk.maps.widgets.ZoomControlView;
import com.talrevia.mapsdk.maps.widgets.scalebar.ScaleBarView;

/**
 * Holds the gesture flags and the on-map widgets, and keeps the widgets in step with the camera.
 */
public final class UiSettings {

    // Camera API
    public boolean rotateGesturesEnabled = true;
    public boolean tiltGesturesEnabled = true;
    public boolean zoomGesturesEnabled = true;
    public boolean scrollGesturesEnabled = true;
    public PointF focalPoint;

    public boolean quickZoomEnabled = true;
    public boolean doubleTapEnabled = true;
    public boolean twoFingerTapEnabled = true;

    // Map Gravity
    public final View logoView;
    public final ImageView logoImage;
    /**
     * Filled by applyMargins in left, top, right, bottom order.
     */
    public final int[] logoMargins = new int[4];
    public final int[] attributionMargins = new int[4];

    public final CompassView compass;
    public boolean rotateLocked = true;
    public boolean zoomAnimationEnabled = true;
    public boolean flingEnabled = true;
    public boolean pinchEnabled = true;
    public boolean panEnabled = true;
    public boolean compassEnabled = true;
    public float zoomScale = 1.0f;

    public final int[] paddings = new int[4];

    public boolean attributionEnabled = true;

    public boolean logoClickEnabled = true;

    public boolean focalPointCenter = false;
    public boolean deselectMarkerOnTap = true;

    public final Projection projection;
    public final PointListener focalPointListener;
    public final FrameLayout container;

    public final ScaleBarView scaleBar;
    public final LocationButtonView locationButton;

    public final ZoomControlView zoomControl;
    public final float screenDensity;

    /**
     * Every view is required, because later methods use them without null checks.
     */
    public UiSettings(final Projection projection, final FocalPointDispatcher focalPointListener,
                      final FrameLayout container, final LocationButtonView locationButton, final CompassView compassView,
                      final ZoomControlView zoomControl, final View logoView, final ImageView logoImage, final ScaleBarView scaleBar,

                      final float screenDensity) {
        this.projection = projection;
        this.focalPointListener = focalPointListener;
        this.container = container;
        this.locationButton = locationButton;
        this.compass = compassView;
        this.zoomControl = zoomControl;
        this.logoView = logoView;
        this.logoImage = logoImage;
        this.scaleBar = scaleBar;
        this.screenDensity = screenDensity;
    }

    /**
     * Called when the camera has changed its position.
     *
     * @param cameraPosition the new CameraPosition
     * @param lastLocationComponent the location component whose state the location button shows
     */
    public final void onCameraChanged(CameraPosition cameraPosition,
                         LocationComponent lastLocationComponent) {
        // Each widget is refreshed only while visible. A null camera position leaves all of them
        // untouched except the location button.
        if (isCompassVisible() && cameraPosition != null) {
            // The compass turns opposite to the camera: bearing 30 gives heading -30.
            double cameraBearing = -cameraPosition.bearing;
            compass.setHeading(cameraBearing);
        }

        if (isZoomControlVisible() && cameraPosition != null) {
            double cameraZoom = cameraPosition.zoom;
            // Math.round rounds half up: 14.5 becomes 15 and 14.4 becomes 14.
            int roundedZoom = (int) Math.round(cameraZoom);
            // enable the zoom buttons only while the rounded zoom can still change in their direction
            if (roundedZoom != zoomControl.currentZoomLevel) {
                // Runs only when the rounded zoom changes, so repeated events at the same level do
                // no view work.
                double zoom = roundedZoom;
                zoomControl.zoomInButton.setEnabled(zoom < zoomControl.maxZoomLevel);
                zoomControl.zoomOutButton.setEnabled(zoom > zoomControl.minZoomLevel);
                zoomControl.currentZoomLevel = roundedZoom;
            }
        }

        if (isScaleBarVisible() && cameraPosition != null) {
            // Uses the target's latitude, because meters per pixel depends on latitude.
            double metersPerPixel = projection.getMetersPerPixel(cameraPosition.target.latitude);
            double distancePerPixel;
            if (scaleBar.metricUnits) {
                distancePerPixel = metersPerPixel;
            } else {
                // feet per pixel
                distancePerPixel = 3.2808 * metersPerPixel;
            }
            // Updates only when the value changes. The cached value is in the chosen unit: 1.5
            // m/px is cached as about 4.92 in feet.
            if (distancePerPixel != scaleBar.lastDistancePerPixel) {
                scaleBar.setDistancePerPixel(metersPerPixel);
                scaleBar.lastDistancePerPixel = distancePerPixel;
            }
        }

        // Before initialization, the button shows no fix and NoTracking.
        if(isLocationButtonVisible() && lastLocationComponent != null) {
            if(lastLocationComponent.initialized) {
                lastLocationComponent.checkInitialized();
                boolean hasFix = lastLocationComponent.tracking;
                UserTrackingMode userTrackingMode = lastLocationComponent.getTrackingMode();
                locationButton.updateState(true, hasFix, userTrackingMode, false);
            }
            else
                locationButton.updateState(false, false, UserTrackingMode.NoTracking, false);
        }
    }

    /**
     * Returns the horizontal space taken by the logo when it sits at the start side on the same vertical
     * gravity as the scale bar, otherwise 0.
     *
     * @return the logo width plus its right margin in pixels, or 0
     */
    public final int getLogoOffset() {
        // Returns 0 when the logo is not VISIBLE or sits in a different row or corner from the
        // scale bar.
        int visibility = logoView.getVisibility();
        int offset = 0;
        if (visibility != View.VISIBLE) {
            return 0;
        }
        FrameLayout.LayoutParams scaleBarParams = (FrameLayout.LayoutParams) scaleBar.getLayoutParams();
        FrameLayout.LayoutParams logoParams = (FrameLayout.LayoutParams) logoView.getLayoutParams();
        int scaleBarGravity = scaleBarParams.gravity;
        int logoGravity = logoParams.gravity;
        // A different vertical gravity means the two views cannot share a row.
        if ((scaleBarGravity & Gravity.VERTICAL_GRAVITY_MASK) != (logoGravity & Gravity.VERTICAL_GRAVITY_MASK)) {
            return 0;
        }
        // Either absolute LEFT or relative START counts as the start side.
        boolean scaleBarAtStart = (scaleBarGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT
                || (scaleBarGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.START;
        boolean logoAtStart = (logoGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT
                || (logoGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.START;
        if (scaleBarAtStart && logoAtStart) {
            int width = logoView.getWidth();
            // For example, a 120 px wide logo with right margin 8 gives an offset of 128.
            offset = logoParams.rightMargin + width;
        }
        return offset;
    }

    public final float getWidth() {
        return projection.mapView.getWidth();
    }

    public final float getHeight() {
        return projection.mapView.getHeight();
    }

    /**
     * Set if all gestures should be enabled or not.
     *
     * @param enabled Boolean, setting true enables gestures, and false disables.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        // Also sets the double-tap and two-finger-tap flags. quickZoomEnabled keeps its value.
        setScrollGesturesEnabled(enabled);
        setRotateGesturesEnabled(enabled);
        setTiltGesturesEnabled(enabled);
        setZoomGesturesEnabled(enabled);
        doubleTapEnabled = enabled;
        twoFingerTapEnabled = enabled;
    }

    /**
     * Set if each of the rotate gestures should be enabled or not.
     *
     * @param enabled If true enables the rotate gesture.
     */
    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    /**
     * Returns true if the map rotate gestures are enabled. See {@link #setRotateGesturesEnabled(boolean)}
     * for more details.
     *
     * @return A boolean describing if gesture is enabled
     */
    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    /**
     * Set if tilt gestures should be enabled or not, if true user can tilt the camera.
     *
     * @param enabled Boolean indicating if gesture should be enabled.
     */
    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    /**
     * Returns true if the map tilt gestures are enabled. See {@link #setTiltGesturesEnabled(boolean)}
     * for more details.
     *
     * @return A boolean describing if gesture is enabled
     */
    public boolean isTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    /**
     * Set if zoom gestures should be enabled or not.
     *
     * @param enabled Boolean indicating if gesture should be enabled
     */
    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    /**
     * Returns true if the map zoom gestures are enabled. See {@link #setZoomGesturesEnabled(boolean)}
     * for more details.
     *
     * @return A boolean describing if gesture is enabled
     */
    public boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    /**
     * Sets indicating if the map should respond to scroll gestures.
     *
     * @param enabled true if finger move updates the camera position, false otherwise.
     */
    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    /**
     * Returns true if the map scroll gestures are enabled. See {@link #setScrollGesturesEnabled(boolean)}
     * for more details.
     *
     * @return A boolean describing if gesture is enabled
     */
    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    // Compass API

    /**
     * Set if compass is visible or not.
     *
     * @param enabled boolean value. True shows the compass, and false hides the compass.
     */
    public void setCompassVisible(boolean enabled) {
        // Visibility here is the compass view's enabled state, not its View visibility.
        compass.setEnabled(enabled);
    }

    /**
     * Returns true if the compass is visible. See {@link #setCompassVisible(boolean)} for more details.
     *
     * @return A boolean describing if the compass is visible
     */
    public boolean isCompassVisible() {
        return compass.isEnabled();
    }

    /**
     * Set the gravity for positioning the Inavi Maps SDK logo as one of the Gravity constants.
     *
     * @param gravity an integer value for the Inavi Maps SDK logo gravity.
     */
    public void setLogoGravity(int gravity) {
        // The params are set again so the view is laid out with the new gravity.
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) logoView.getLayoutParams();
        layoutParams.gravity = gravity;
        logoView.setLayoutParams(layoutParams);
    }

    /**
     * Get the gravity for positioning the Inavi Maps SDK logo as one of the Gravity constants
     *
     * @return an integer value for the Inavi Maps SDK logo gravity.
     */
    public int getLogoGravity() {
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) logoView.getLayoutParams();
        return layoutParams.gravity;
    }

    /**
     * Set the margins of the Inavi Maps SDK logo.
     *
     * @param left   left direction margin in pixels.
     * @param top    top direction margin in pixels.
     * @param right  right direction margin in pixels.
     * @param bottom bottom direction margin in pixels.
     */
    public void setLogoMargins(int left, int top, int right, int bottom) {
        applyMargins(logoView, logoMargins, left, top, right, bottom);
    }

    /**
     * Returns the stored array itself, in left, top, right, bottom order. Writing to it does not
     * move the logo.
     */
    public int[] getLogoMargins() {
        return logoMargins;
    }

    /**
     * Set the logo to be clickable or not, if parameter is true, then the logo can be clicked.
     *
     * @param clickEnabled A boolean describing if logo is giving user feedback on click.
     */
    public void setLogoClickEnabled(boolean clickEnabled) {
        logoClickEnabled = clickEnabled;
    }

    /**
     * Gets the logo click state
     *
     * @return A boolean describing if logo is giving user feedback on click.
     */
    public boolean isLogoClickEnabled() {
        return logoClickEnabled;
    }

    // Internal API
    /**
     * Set if the center of the map is used as the focal point.
     *
     * @param focalPointEnabled boolean true if the center is the focal point, false if not.
     */
    public void setFocalPointCenter(boolean focalPointEnabled) {
        focalPointCenter = focalPointEnabled;
    }

    /**
     * Returns true if the center of the map is the focal point. See {@link #setFocalPointCenter(boolean)} for more details.
     *
     * @return A boolean describing if the center is the focal point
     */
    public boolean isFocalPointCenter() {
        return focalPointCenter;
    }

    public void setLocationButtonVisible(boolean visible) {
        // Hidden means GONE, so the button takes no layout space.
        locationButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Reapplies the button's current fix and tracking mode after the visibility change.
        locationButton.updateState(false, locationButton.hasFix, locationButton.trackingMode, true);
    }
    public boolean isLocationButtonVisible() {
        return locationButton.getVisibility() == View.VISIBLE;
    }

    /**
     * Like the compass, the scale bar uses its enabled state as visibility.
     */
    public void setScaleBarVisible(boolean enabled) {
        scaleBar.setEnabled(enabled);
    }

    public boolean isScaleBarVisible() {
        return scaleBar.isEnabled();
    }

    public void setZoomControlVisible(boolean enabled) {
        zoomControl.setEnabled(enabled);
    }

    public boolean isZoomControlVisible() {
        return zoomControl.isEnabled();
    }

    /**
     * Stores the margins and applies them, including start and end margins, to the view.
     */
    public static void applyMargins(View view, int[] margins, int left, int top, int right, int bottom) {
        // margins needs at least four slots and receives left, top, right, bottom in that order.
        margins[0] = left;
        margins[1] = top;
        margins[2] = right;
        margins[3] = bottom;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(left, top, right, bottom);
        // Start and end take the left and right values, which match them in a left-to-right
        // layout.
        layoutParams.setMarginStart(left);
        layoutParams.setMarginEnd(right);
        // Setting the params again makes the view lay out with the new margins.
        view.setLayoutParams(layoutParams);
    }
}
