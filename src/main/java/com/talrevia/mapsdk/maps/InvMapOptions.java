package com.talrevia.mapsdk.maps;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.talrevia.mapsdk.CameraOptions;
import com.talrevia.mapsdk.DrawableBitmaps;
import com.talrevia.mapsdk.InvMapOptionsCreator;
import com.talrevia.mapsdk.R;
import com.talrevia.mapsdk.TextFonts;

import java.util.Arrays;
import java.util.Objects;

/**
 * Helpers for customizing a InaviMap view element.
 */
public class InvMapOptions implements Parcelable {
    public CameraPosition cameraPosition = null;

    public boolean trafficEnabled;
    public boolean locationButtonVisible = false;
    public boolean compassVisible = true;
    public boolean compassFadeEnabled = false;
    public int compassGravity = Gravity.TOP | Gravity.END;
    public int[] compassMargins;
    public Drawable compassImage;
    public boolean zoomControlVisible = false;
    public int logoGravity = Gravity.BOTTOM | Gravity.START;
    public int[] logoMargins;
    public boolean logoClickEnabled = true;
    public boolean attributionEnabled = true;
    public int attributionGravity = Gravity.BOTTOM | Gravity.START;
    public int[] scaleBarMargins;
    public int attributionTint = Color.WHITE;
    public boolean scaleBarVisible = true;

    public double minZoom = 1;
    public double maxZoom = 20;
    public double minTilt = 0;
    public double maxTilt = 60;
    public boolean rotateGesturesEnabled = true;
    public boolean scrollGesturesEnabled = true;
    public boolean doubleTapZoomEnabled = true;
    public boolean tiltGesturesEnabled = true;
    public boolean zoomGesturesEnabled = true;
    public boolean quickZoomEnabled = true;
    public boolean pinchGesturesEnabled = true;

    public boolean textureViewMode;
    public boolean animationEnabled;

    public boolean debugEnabled = true;
    public int msaaSampleCount = 4;
    public boolean offlineEnabled = false;
    public boolean cacheEnabled = false;
    public String fontFamily;
    public String[] fontFamilyFallbacks;
    public float labelOffset;
    public int textColor = 0xfff0e9e1;
    public boolean collisionEnabled = true;
    public boolean focalPointCenter = false;
    public double symbolScale = 1.0;

    public MapStyle customMapStyle = null;
    public InaviMap.MapType mapType = InaviMap.MapType.Normal;

    public boolean enabledIndoorMap = true;

    public String styleUri;
    public boolean prefetchesTiles = true;
    public int prefetchZoomDelta = 4;

    /**
     * Creates a new InvMapOptions object with default values.
     */
    public InvMapOptions() {

    }

    /**
     * Builds options from the view's XML attributes and theme style. Only the attributes read
     * below are honoured; every other field gets a fixed value here, whatever the layout says.
     */
    public static InvMapOptions fromAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        // obtain attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InvMapView, defStyle, 0);

        // create defaults
        InvMapOptions options = new InvMapOptions();

        // cache density
        float screenDensity = context.getResources().getDisplayMetrics().density;

        // The TypedArray is recycled in the finally block, so every read from it has to happen
        // inside this try.
        try {
            CameraOptions cameraOptions = new CameraOptions(typedArray);
            options.camera(new CameraPosition(cameraOptions.target, cameraOptions.zoom, cameraOptions.tilt,
                    cameraOptions.bearing, cameraOptions.padding));
            // The style URI is never taken from XML; it starts unset on every instance built here.
            options.styleUri = null;

            options.zoomGesturesEnabled(typedArray.getBoolean(R.styleable.InvMapView_inv_uiZoomGestures, true));
            options.scrollGesturesEnabled(typedArray.getBoolean(R.styleable.InvMapView_inv_uiScrollGestures, true));
            options.rotateGesturesEnabled(typedArray.getBoolean(R.styleable.InvMapView_inv_uiRotateGestures, true));
            options.tiltGesturesEnabled(typedArray.getBoolean(R.styleable.InvMapView_inv_uiTiltGestures, true));

            // These three gestures have no XML attribute, so they are always enabled for options
            // built from attributes.
            options.doubleTapZoomEnabled = true;
            options.quickZoomEnabled = true;
            options.pinchGesturesEnabled = true;

            // constraints
            options.maxZoom(typedArray.getFloat(R.styleable.InvMapView_inv_cameraZoomMax, 20.0f));
            // Each zoom and tilt bound is stored as read and widened from float to double. This
            // method does not check the minimum against the maximum.
            options.minZoom(typedArray.getFloat(R.styleable.InvMapView_inv_cameraZoomMin, 1.0f));
            options.maxTilt(typedArray.getFloat(R.styleable.InvMapView_inv_cameraPitchMax, 60.0f));
            options.minTilt(typedArray.getFloat(R.styleable.InvMapView_inv_cameraPitchMin, 0.0f));

            // ui elements
            options.locationButtonVisible(typedArray.getBoolean(R.styleable.InvMapView_inv_uiLocationVisible, false));

            options.compassVisible(typedArray.getBoolean(R.styleable.InvMapView_inv_uiCompassVisible, true));
            // Compass placement, margins, fade and image are fixed here rather than read from
            // attributes.
            options.compassGravity = Gravity.TOP | Gravity.END;
            // Margins are in pixels, 4dp on each side. At density 2.0 each entry is (int) (4 *
            // 2.0) = 8.
            options.compassMargins = new int[]{(int) (4 * screenDensity),
                    (int) (4 * screenDensity),
                    (int) (4 * screenDensity),
                    (int) (4 * screenDensity)};
            options.compassFadeEnabled = false;
            options.compassImage = ResourcesCompat.getDrawable(context.getResources(), R.drawable.inv_map_ui_compass, null);

            options.zoomControlVisible(typedArray.getBoolean(R.styleable.InvMapView_inv_uiZoomControlVisible, false));

            options.logoGravity(typedArray.getInt(R.styleable.InvMapView_inv_uiLogoGravity, Gravity.BOTTOM | Gravity.START));
            // getDimension already returns pixels. The fallback is 6dp scaled by density and
            // truncated by the cast, so at density 2.625 it is (int) 15.75 = 15. Order is left,
            // top, right, bottom.
            options.logoMargins(new int[]{
                    (int) typedArray.getDimension(R.styleable.InvMapView_inv_uiLogoMarginLeft, 6 * screenDensity),
                    (int) typedArray.getDimension(R.styleable.InvMapView_inv_uiLogoMarginTop, 6 * screenDensity),
                    (int) typedArray.getDimension(R.styleable.InvMapView_inv_uiLogoMarginRight, 6 * screenDensity),
                    (int) typedArray.getDimension(R.styleable.InvMapView_inv_uiLogoMarginBottom, 6 * screenDensity)
            });
            options.attributionTint = Color.WHITE;
            options.attributionEnabled = true;
            options.attributionGravity = Gravity.BOTTOM | Gravity.START;

            // Pixel margins with a wider first entry, 92dp against 4dp. At density 3.0 this gives
            // {276, 12, 12, 12}.
            options.scaleBarMargins = new int[]{
                    (int) (92 * screenDensity),
                    (int) (4 * screenDensity),
                    (int) (4 * screenDensity),
                    (int) (4 * screenDensity)
            };
            options.scaleBarVisible(typedArray.getBoolean(R.styleable.InvMapView_inv_uiScaleBarVisible, true));

            // widget layout
            options.textureViewMode(typedArray.getBoolean(R.styleable.InvMapView_inv_renderTextureMode, false));

            // api options
            options.animationEnabled = false;

            // Rendering and text settings are fixed to the same values as the field initialisers,
            // so XML cannot change them.
            options.debugEnabled = true;
            options.msaaSampleCount = 4;
            options.offlineEnabled = false;
            options.cacheEnabled = false;
            options.fontFamily = TextFonts.resolve("sans-serif");
            options.labelOffset = 0.0f;
            options.textColor = 0xfff0e9e1;
            options.collisionEnabled = true;

            options.logoClickEnabled(typedArray.getBoolean(R.styleable.InvMapView_inv_uiLogoClickEnabled, true));
            options.focalPointCenter(typedArray.getBoolean(R.styleable.InvMapView_inv_uiFocalPointCenter, false));
            options.symbolScale(typedArray.getFloat(R.styleable.InvMapView_inv_symbolScale, 1.0f));

        } finally {
            // Recycling hands the array back to the framework; it must not be read after this
            // point.
            typedArray.recycle();
        }

        return options;
    }

    /**
     * Define the InvCamera position. A camera position defines view parameters
     * for the InaviMap when shown by a InvMapView.
     *
     * @return This object, for chaining.
     */
    @NonNull
    public InvMapOptions camera(@Nullable CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
        return this;
    }

    /**
     * Get the InvCamera target for this map.
     */
    @Nullable
    public CameraPosition getCamera() {
        return cameraPosition;
    }

    /**
     * Set what InaviMap.MapType to use.
     *
     * @param mapType one of {@link InaviMap.MapType}
     */
    @NonNull
    public InvMapOptions setMapType(InaviMap.MapType mapType) {
        this.mapType = mapType;
        return this;
    }

    /**
     * Get the mapview's MapType value
     *
     * @return the mapType
     */
    public InaviMap.MapType getMapType() {
        return mapType;
    }

    /**
     * Set the mapview content style to be overridden
     *
     * @param mapStyle the map style to copy, or null to clear it
     */
    @NonNull
    public InvMapOptions setCustomMapStyle(MapStyle mapStyle) {
        // Stores a new MapStyle built from the name and ID, so only those two values are kept.
        // Null clears the override.
        if (mapStyle != null) {
            this.customMapStyle = new MapStyle(mapStyle.getStyleName(), mapStyle.getStyleID());
        } else {
            this.customMapStyle = null;
        }
        return this;
    }

    /**
     * Get the current map style value.
     *
     * @return the mapStyle
     */
    public MapStyle getCustomMapStyle() {
        return customMapStyle;
    }

    /**
     * Enabled or disabled display of indoor map.
     *
     * @param enabled true or false
     */
    @NonNull
    public InvMapOptions enabledIndoorMap(boolean enabled) {
        this.enabledIndoorMap = enabled;
        return this;
    }

    /**
     * Get whether the indoor map is displayed.
     */
    public boolean getEnabledIndoorMap() {
        return enabledIndoorMap;
    }

    /**
     * Set the max zoom level preference for the InaviMap.
     *
     * @param maxZoom the maximum zoom level for the InaviMap
     * @return This object, for chaining.
     */
    @NonNull
    public InvMapOptions maxZoom(double maxZoom) {
        this.maxZoom = maxZoom;
        return this;
    }

    /**
     * Get the current maximum zoom level value.
     *
     * @return the maxZoom value
     */
    public double getMaxZoom() {
        return maxZoom;
    }

    /**
     * Set the minimum zoom level preference for the InaviMap.
     *
     * @param minZoom the minimum zoom level for the InaviMap
     * @return This object, for chaining.
     */
    @NonNull
    public InvMapOptions minZoom(double minZoom) {
        this.minZoom = minZoom;
        return this;
    }

    /**
     * Get the current minimum zoom level value.
     *
     * @return the minZoom value
     */
    public double getMinZoom() {
        return minZoom;
    }

    /**
     * Set the minimum tilt preference for the InaviMap.
     *
     * @param minTilt the minimum tilt for the InaviMap
     * @return This object, for chaining.
     */
    @NonNull
    public InvMapOptions minTilt(double minTilt) {
        this.minTilt = minTilt;
        return this;
    }

    /**
     * Get the current minimum tilt level value.
     *
     * @return the minTilt value
     */
    public double getMinTilt() {
        return minTilt;
    }

    /**
     * Set the max tilt preference for the InaviMap.
     *
     * @param maxTilt the maximum tilt for the InaviMap
     * @return This object, for chaining.
     */
    @NonNull
    public InvMapOptions maxTilt(double maxTilt) {
        this.maxTilt = maxTilt;
        return this;
    }

    /**
     * Get the current maximum tilt level value.
     *
     * @return the maxTilt value
     */
    public double getMaxTilt() {
        return maxTilt;
    }

    /**
     * Set the rotate gestures preference for the InaviMap.
     *
     * @param rotateGesturesEnabled true for enabling the rotation gestures
     * @return This object, for chaining.
     */
    @NonNull
    public InvMapOptions rotateGesturesEnabled(boolean rotateGesturesEnabled) {
        this.rotateGesturesEnabled = rotateGesturesEnabled;
        return this;
    }

    /**
     * Get the current active status for the rotate gesture detector.
     *
     * @return rotateGesturesEnabled status
     */
    public boolean getRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    /**
     * Set the scroll gestures preference for the InaviMap.
     *
     * @param scrollGesturesEnabled true to enable scroll gestures
     * @return This object, for chaining.
     */
    @NonNull
    public InvMapOptions scrollGesturesEnabled(boolean scrollGesturesEnabled) {
        this.scrollGesturesEnabled = scrollGesturesEnabled;
        return this;
    }

    /**
     * Get the current active status for the scroll gesture detector.
     *
     * @return scrollGesturesEnabled status
     */
    public boolean getScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    /**
     * Set the tilt gestures preference for the InaviMap.
     *
     * @param tiltGesturesEnabled true to enable tilt gestures
     * @return This object, for chaining.
     */
    @NonNull
    public InvMapOptions tiltGesturesEnabled(boolean tiltGesturesEnabled) {
        this.tiltGesturesEnabled = tiltGesturesEnabled;
        return this;
    }

    /**
     * Get the current active status for the tilt gesture detector.
     *
     * @return tiltGesturesEnabled status
     */
    public boolean getTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    /**
     * Set the zoom gestures preference for the InaviMap.
     *
     * @param zoomGesturesEnabled true to enable zoom gestures
     * @return This object, for chaining.
     */
    @NonNull
    public InvMapOptions zoomGesturesEnabled(boolean zoomGesturesEnabled) {
        this.zoomGesturesEnabled = zoomGesturesEnabled;
        return this;
    }

    /**
     * Get the current active status for the zoom gesture detector.
     *
     * @return zoomGesturesEnabled status
     */
    public boolean getZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    /**
     * Get the current texture view mode.
     *
     * @return textureViewMode status
     */
    public boolean getTextureViewMode() {
        return textureViewMode;
    }

    /**
     * Set the visibility for the LocationButton.
     *
     * @param locationButtonVisible parameter for toggling location component functionality
     * @return This object, for chaining
     */
    @NonNull
    public InvMapOptions locationButtonVisible(boolean locationButtonVisible) {
        this.locationButtonVisible = locationButtonVisible;
        return this;
    }

    /**
     * Get the current active status for the location button.
     *
     * @return locationButtonVisible status
     */
    public boolean getLocationButtonVisible() {
        return locationButtonVisible;
    }

    /**
     * Set the visibility for the CompassView.
     *
     * @param compassVisible parameter for toggling CompassView
     * @return This object, for chaining
     */
    @NonNull
    public InvMapOptions compassVisible(boolean compassVisible) {
        this.compassVisible = compassVisible;
        return this;
    }

    /**
     * Get the current active status for the CompassView.
     *
     * @return compassView status
     */
    public boolean getCompassVisible() {
        return compassVisible;
    }

    /**
     * Set the visibility for the zoom control.
     *
     * @param zoomControlVisible true to show the zoom control
     * @return This object, for chaining
     */
    @NonNull
    public InvMapOptions zoomControlVisible(boolean zoomControlVisible) {
        this.zoomControlVisible = zoomControlVisible;
        return this;
    }

    /**
     * Get the current visibility of the zoom control.
     *
     * @return zoomControl status
     */
    public boolean getZoomControlVisible() {
        return zoomControlVisible;
    }

    /**
     * Set the position for the logo.
     *
     * @param logoGravity controls the positioning for the logo, should be one of Gravity.TOP, Gravity.BOTTOM, Gravity.START, Gravity.END,
     *                    Gravity.CENTER.
     *                    Additional symmetric postfixes are available: Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_VERTICAL and Gravity.CENTER_HORIZONTAL.
     * @return This object, for chaining
     */
    @NonNull
    public InvMapOptions logoGravity(int logoGravity) {
        this.logoGravity = logoGravity;
        return this;
    }

    /**
     * Get the position for the logo.
     *
     * @return logoGravity
     */
    public int getLogoGravity() {
        return logoGravity;
    }

    /**
     * Set the margins for the logo.
     *
     * @param logoMargins controls margin around the Logo: left, top, right, bottom
     * @return This object, for chaining
     */
    @NonNull
    public InvMapOptions logoMargins(int[] logoMargins) {
        // The array is stored as given, not copied, so later writes by the caller change these
        // options. Expected order is left, top, right, bottom.
        this.logoMargins = logoMargins;
        return this;
    }

    /**
     * Get the margins for the logo.
     *
     * @return logoMargins
     */
    public int[] getLogoMargins() {
        // Returns the stored array itself; writing to it changes these options.
        return logoMargins;
    }

    /**
     * Set the visibility for the scale bar.
     *
     * @param unit true to show the scale bar
     * @return This object, for chaining
     */
    @NonNull
    public InvMapOptions scaleBarVisible(boolean unit) {
        this.scaleBarVisible = unit;
        return this;
    }

    /**
     * Get the visibility for the scale bar.
     *
     * @return scaleBarVisible status
     */
    public boolean getScaleBarVisible() {
        return scaleBarVisible;
    }

    @NonNull
    public InvMapOptions textureViewMode(boolean textureViewMode) {
        this.textureViewMode = textureViewMode;
        return this;
    }

    @NonNull
    public InvMapOptions logoClickEnabled(boolean logoClickEnabled) {
        this.logoClickEnabled = logoClickEnabled;
        return this;
    }

    public boolean getLogoClickEnabled() {
        return logoClickEnabled;
    }

    /**
     * Set the focal point to MapView's center for gestures.
     *
     * @param focalPointCenter true for making gesture's focal point to center
     * @return This object, for chaining
     */
    @NonNull
    public InvMapOptions focalPointCenter(boolean focalPointCenter) {
        this.focalPointCenter = focalPointCenter;
        return this;
    }

    /**
     * Get the current status for the focal point center.
     *
     * @return focalPointCenter status
     */
    public boolean getFocalPointCenter() {
        return focalPointCenter;
    }

    /**
     * Set the symbol scale.
     *
     * @param symbolScale scale factor for symbol
     * @return This object, for chaining
     */
    @NonNull
    public InvMapOptions symbolScale(double symbolScale) {
        this.symbolScale = symbolScale;
        return this;
    }

    /**
     * Get the symbol scale.
     *
     * @return symbolScale status
     */
    public double getSymbolScale() {
        return symbolScale;
    }

    /**
     * Whether the InvMapOptions is equal to the passed object.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain InvMapOptions.
        if (o == null || getClass() != o.getClass()) return false;

        InvMapOptions options = (InvMapOptions) o;

        if (trafficEnabled != options.trafficEnabled) return false;
        if (enabledIndoorMap != options.enabledIndoorMap) return false;
        if (locationButtonVisible != options.locationButtonVisible) return false;
        if (compassVisible != options.compassVisible) return false;
        if (compassFadeEnabled != options.compassFadeEnabled) return false;
        // Drawable does not override equals, so this match succeeds only when both options hold
        // the same Drawable instance.
        if (compassImage != null ? !compassImage.equals(options.compassImage) : options.compassImage != null)
            return false;
        if (compassGravity != options.compassGravity) return false;
        if (zoomControlVisible != options.zoomControlVisible) return false;
        if (logoGravity != options.logoGravity) return false;
        if (attributionTint != options.attributionTint) return false;
        if (attributionEnabled != options.attributionEnabled) return false;
        if (attributionGravity != options.attributionGravity) return false;
        if (scaleBarVisible != options.scaleBarVisible) return false;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0. This
        // matches the doubleToLongBits folding in hashCode.
        if (Double.compare(options.minZoom, minZoom) != 0) return false;
        if (Double.compare(options.maxZoom, maxZoom) != 0) return false;
        if (Double.compare(options.minTilt, minTilt) != 0) return false;
        if (Double.compare(options.maxTilt, maxTilt) != 0) return false;
        if (rotateGesturesEnabled != options.rotateGesturesEnabled) return false;
        if (scrollGesturesEnabled != options.scrollGesturesEnabled) return false;
        if (doubleTapZoomEnabled != options.doubleTapZoomEnabled) return false;
        if (tiltGesturesEnabled != options.tiltGesturesEnabled) return false;
        if (zoomGesturesEnabled != options.zoomGesturesEnabled) return false;
        if (quickZoomEnabled != options.quickZoomEnabled) return false;
        if (pinchGesturesEnabled != options.pinchGesturesEnabled) return false;
        if (cameraPosition != null ? !cameraPosition.equals(options.cameraPosition) : options.cameraPosition != null)
            return false;
        // Arrays.equals compares contents, and two null arrays count as equal.
        if (!Arrays.equals(compassMargins, options.compassMargins)) return false;
        if (!Arrays.equals(logoMargins, options.logoMargins)) return false;
        if (!Arrays.equals(scaleBarMargins, options.scaleBarMargins)) return false;
        if (styleUri != null ? !styleUri.equals(options.styleUri) : options.styleUri != null)
            return false;
        if (textureViewMode != options.textureViewMode) return false;
        if (animationEnabled != options.animationEnabled) return false;
        if (debugEnabled != options.debugEnabled) return false;
        if (textColor != options.textColor) return false;
        if (msaaSampleCount != options.msaaSampleCount) return false;
        if (offlineEnabled != options.offlineEnabled) return false;
        if (cacheEnabled != options.cacheEnabled) return false;
        if (!Objects.equals(fontFamily, options.fontFamily)) return false;
        if (!Arrays.equals(fontFamilyFallbacks, options.fontFamilyFallbacks)) return false;
        if (labelOffset != options.labelOffset) return false;
        if (collisionEnabled != options.collisionEnabled) return false;
        if (logoClickEnabled != options.logoClickEnabled) return false;
        if (focalPointCenter != options.focalPointCenter) return false;
        if (symbolScale != options.symbolScale) return false;
        if (!Objects.equals(customMapStyle, options.customMapStyle)) return false;
        return mapType == options.mapType;

    }

    /**
     * Calculates the HashCode using all the class properties.
     */
    @Override
    public final int hashCode() {
        int result;
        long temp;
        // Each field is folded in with the usual multiply-by-31 chain, so changing the order of
        // these lines changes every hash value.
        result = cameraPosition != null ? cameraPosition.hashCode() : 0;
        result = 31 * result + (trafficEnabled ? 1 : 0);
        result = 31 * result + (locationButtonVisible ? 1 : 0);
        result = 31 * result + (compassVisible ? 1 : 0);
        // The flag is hashed inverted: 0 when fade is on, 1 when off. This matches the inverted
        // byte used in the parcel.
        result = 31 * result + (compassFadeEnabled ? 0 : 1);
        result = 31 * result + compassGravity;
        result = 31 * result + (compassImage != null ? compassImage.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(compassMargins);
        result = 31 * result + (zoomControlVisible ? 1 : 0);
        result = 31 * result + logoGravity;
        result = 31 * result + Arrays.hashCode(logoMargins);
        result = 31 * result + attributionTint;
        result = 31 * result + (attributionEnabled ? 1 : 0);
        result = 31 * result + attributionGravity;
        result = 31 * result + Arrays.hashCode(scaleBarMargins);
        result = 31 * result + (scaleBarVisible ? 1 : 0);
        temp = Double.doubleToLongBits(minZoom);
        // XOR of the high and low 32 bits of the double's bit pattern, the same folding that
        // Double.hashCode uses.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(maxZoom);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(minTilt);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(maxTilt);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (rotateGesturesEnabled ? 1 : 0);
        result = 31 * result + (scrollGesturesEnabled ? 1 : 0);
        result = 31 * result + (doubleTapZoomEnabled ? 1 : 0);
        result = 31 * result + (tiltGesturesEnabled ? 1 : 0);
        result = 31 * result + (zoomGesturesEnabled ? 1 : 0);
        result = 31 * result + (quickZoomEnabled ? 1 : 0);
        result = 31 * result + (pinchGesturesEnabled ? 1 : 0);
        result = 31 * result + (styleUri != null ? styleUri.hashCode() : 0);
        result = 31 * result + (textureViewMode ? 1 : 0);
        result = 31 * result + (animationEnabled ? 1 : 0);
        result = 31 * result + (debugEnabled ? 1 : 0);
        result = 31 * result + msaaSampleCount;
        result = 31 * result + (offlineEnabled ? 1 : 0);
        result = 31 * result + (cacheEnabled ? 1 : 0);
        result = 31 * result + (fontFamily  != null ? fontFamily .hashCode() : 0);
        result = 31 * result + Arrays.hashCode(fontFamilyFallbacks);
        result = 31 * result + (int) labelOffset;
        result = 31 * result + (collisionEnabled ? 1 : 0);
        result = 31 * result + (logoClickEnabled ? 1 : 0);
        result = 31 * result + (focalPointCenter ? 1 : 0);
        // temp keeps symbolScale's bits until they are folded in at the end. No other double may
        // be loaded into temp in between.
        temp = Double.doubleToLongBits(symbolScale);
        result = 31 * result + (customMapStyle != null ? customMapStyle.hashCode() : 0);
        result = 31 * result + mapType.hashCode();
        result = 31 * result + (enabledIndoorMap ? 1 : 0);
        // Folds in the symbolScale bits captured above.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    /**
     * Describe the kinds of special objects contained in parcelable
     *
     * @return A bitmask indicating the set of special object types marshaled
     */
    @Override
    public final int describeContents() {
        // Nothing here marks the parcel as carrying file descriptors.
        return 0;
    }

    /**
     * Writes the contents of this object to the supplied Parcel.
     *
     * @param out   the Parcel to write to
     * @param flags flags for writing nested parcelables
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Field order in the parcel is a contract with the Parcel constructor below. Any field
        // added, removed or moved here must change there in the same position.
        out.writeParcelable(cameraPosition, flags);
        out.writeByte((byte) (trafficEnabled ? 1 : 0));
        out.writeByte((byte) (locationButtonVisible ? 1 : 0));
        out.writeByte((byte) (compassVisible ? 1 : 0));
        out.writeInt(compassGravity);
        out.writeIntArray(compassMargins);
        // Written inverted, 0 for enabled and 1 for disabled. The reader checks for 0, so both
        // sides must keep this encoding together.
        out.writeByte((byte) (compassFadeEnabled ? 0 : 1));
        // Drawable is not Parcelable, so the image travels as a Bitmap. It comes back as a
        // BitmapDrawable whatever its original type, and null stays null.
        out.writeParcelable(compassImage != null
                ? DrawableBitmaps.toBitmap(compassImage)
                : null, flags);
        out.writeByte((byte) (zoomControlVisible ? 1 : 0));
        out.writeInt(logoGravity);
        out.writeIntArray(logoMargins);
        out.writeByte((byte) (attributionEnabled ? 1 : 0));
        out.writeInt(attributionGravity);
        out.writeIntArray(scaleBarMargins);
        out.writeInt(attributionTint);
        out.writeByte((byte) (scaleBarVisible ? 1 : 0));
        out.writeDouble(minZoom);
        out.writeDouble(maxZoom);
        out.writeDouble(minTilt);
        out.writeDouble(maxTilt);
        out.writeByte((byte) (rotateGesturesEnabled ? 1 : 0));
        out.writeByte((byte) (scrollGesturesEnabled ? 1 : 0));
        out.writeByte((byte) (doubleTapZoomEnabled ? 1 : 0));
        out.writeByte((byte) (tiltGesturesEnabled ? 1 : 0));
        out.writeByte((byte) (zoomGesturesEnabled ? 1 : 0));
        out.writeByte((byte) (quickZoomEnabled ? 1 : 0));
        out.writeByte((byte) (pinchGesturesEnabled ? 1 : 0));
        out.writeString(styleUri);
        out.writeByte((byte) (textureViewMode ? 1 : 0));
        out.writeByte((byte) (animationEnabled ? 1 : 0));
        out.writeByte((byte) (debugEnabled ? 1 : 0));
        out.writeInt(msaaSampleCount);
        out.writeByte((byte) (offlineEnabled ? 1 : 0));
        out.writeByte((byte) (cacheEnabled ? 1 : 0));
        out.writeString(fontFamily);
        out.writeStringArray(fontFamilyFallbacks);
        out.writeFloat(labelOffset);
        out.writeInt(textColor);
        out.writeByte((byte) (collisionEnabled ? 1 : 0));
        out.writeByte((byte) (logoClickEnabled ? 1 : 0));
        out.writeByte((byte) (focalPointCenter ? 1 : 0));
        out.writeDouble(symbolScale);
        out.writeByte((byte) (enabledIndoorMap ? 1 : 0));
        out.writeParcelable(customMapStyle, flags);
        // Stored as the enum ordinal, so reordering or inserting MapType constants changes how an
        // existing parcel decodes. mapType must not be null when writing.
        out.writeInt(mapType.ordinal());
    }

    /**
     * Creates an InvMapOptions from the contents of a Parcel.
     */
    public InvMapOptions(Parcel in) {
        // Reads fields in exactly the order writeToParcel wrote them; the two methods must change
        // together.
        cameraPosition = in.readParcelable(CameraPosition.class.getClassLoader());
        trafficEnabled = in.readByte() != 0;
        locationButtonVisible = in.readByte() != 0;
        compassVisible = in.readByte() != 0;
        compassGravity = in.readInt();
        // createIntArray returns null when a null array was written, so null margins survive the
        // round trip.
        compassMargins = in.createIntArray();
        // Inverted read: a 0 byte means fade enabled, matching the write side.
        compassFadeEnabled = in.readByte() == 0;
        // Null when no compass image was written, which leaves compassImage null.
        Bitmap parcelBitmap = in.readParcelable(getClass().getClassLoader());
        if (parcelBitmap != null) {
            compassImage = new BitmapDrawable(parcelBitmap);
        }
        zoomControlVisible = in.readByte() != 0;
        logoGravity = in.readInt();
        logoMargins = in.createIntArray();
        attributionEnabled = in.readByte() != 0;
        attributionGravity = in.readInt();
        scaleBarMargins = in.createIntArray();
        attributionTint = in.readInt();
        scaleBarVisible = in.readByte() != 0;
        minZoom = in.readDouble();
        maxZoom = in.readDouble();
        minTilt = in.readDouble();
        maxTilt = in.readDouble();
        rotateGesturesEnabled = in.readByte() != 0;
        scrollGesturesEnabled = in.readByte() != 0;
        doubleTapZoomEnabled = in.readByte() != 0;
        tiltGesturesEnabled = in.readByte() != 0;
        zoomGesturesEnabled = in.readByte() != 0;
        quickZoomEnabled = in.readByte() != 0;
        pinchGesturesEnabled = in.readByte() != 0;
        styleUri = in.readString();
        textureViewMode = in.readByte() != 0;
        animationEnabled = in.readByte() != 0;
        debugEnabled = in.readByte() != 0;
        msaaSampleCount = in.readInt();
        offlineEnabled = in.readByte() != 0;
        cacheEnabled = in.readByte() != 0;
        fontFamily  = in.readString();
        fontFamilyFallbacks = in.createStringArray();
        labelOffset = in.readFloat();
        textColor = in.readInt();
        collisionEnabled = in.readByte() != 0;
        logoClickEnabled = in.readByte() != 0;
        focalPointCenter = in.readByte() != 0;
        symbolScale = in.readDouble();
        enabledIndoorMap = in.readByte() != 0;
        MapStyle style = in.readParcelable(getClass().getClassLoader());
        // A null style leaves customMapStyle at its null initialiser.
        if (style != null) {
            this.customMapStyle = style;
        }
        int index= in.readInt();
        // An index outside the current MapType constants throws ArrayIndexOutOfBoundsException.
        this.mapType = InaviMap.MapType.values()[index];
    }

    /**
     * Creates InvMapOptions instances from a Parcel.
     */
    public static final Creator<InvMapOptions> CREATOR = new InvMapOptionsCreator();
}
