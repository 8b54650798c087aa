/*
 * Wraps a native-backed location marker shape and keeps one image for each user tracking mode.
 * Most getters and setters pass straight through to the inner InvLocationIcon, whose JNI methods
 * hold the real state. The image setters store an image per mode but push it to the shape only
 * when that mode is the current tracking mode. applyImage first registers the image's bitmap with
 * the map's style when that style is fully loaded and lacks the image, then hands the image to the
 * shape.
 */
package com.talrevia.mapsdk.maps;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.core.util.ObjectsCompat;

import com.talrevia.mapsdk.MarkerShape;
import com.talrevia.mapsdk.R;
import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.style.shapes.InvImage;
import com.talrevia.mapsdk.style.shapes.InvShape;
import com.talrevia.mapsdk.utils.GeometryUtil;

import java.io.IOException;

public final class LocationIcon {

    /**
     * Alpha 30 out of 255, so the default circle is mostly transparent.
     */
    public static final int DEFAULT_CIRCLE_COLOR = Color.argb(30, 227, 39, 70);
    public static final int DEFAULT_CIRCLE_RADIUS = 24;
    public static final int DEFAULT_GLOBAL_Z_INDEX = 2000;

    /**
     * Shape whose state is kept by native methods; the constructor calls the native initialize()
     * before any other method can be called on the instance.
     */
    public static final class InvLocationIcon extends InvShape implements
            MarkerShape {

        /**
         * Last image passed to setImage2, kept on the Java side so that setting the same image
         * again skips the native call.
         */
        public InvImage image;

        public InvLocationIcon() {
            initialize();
        }

        private native void initialize();

        @Override
        public native void finalize();

        private native void nativeSetPosition(double latitude, double longitude);

        private native LatLng nativeGetPosition();

        private native void nativeResetPosition();

        private native void nativeSetIconScale(float iconScale);

        private native float nativeGetIconScale();

        private native void nativeSetAngle(float angle);

        private native float nativeGetAngle();

        private native void nativeSetImage(InvImage image);

        private native void nativeSetCircleRadius(int circleRadius);

        private native void nativeSetCircleColor(int circleColor);

        private native int nativeGetCircleRadius();

        private native int nativeGetCircleColor();

        private native void nativeSetGpsFacingNorth(boolean gpsFacingNorth);

        public final void setImage2(InvImage image) {
            // ObjectsCompat.equals treats two nulls as equal and otherwise uses equals, so
            // repeating an equal image, or null, makes no native call.
            if (!ObjectsCompat.equals(this.image, image)) {
                this.image = image;
                nativeSetImage(image);
            }
        }

        public final void setIconScale(float iconScale) {
            nativeSetIconScale(iconScale);
        }

        public final void resetPosition() {
            nativeResetPosition();
        }

        public final LatLng getPosition() {
            return nativeGetPosition();
        }

        public final void setPosition(LatLng position) {
            // No validation happens here; LocationIcon.setPosition runs GeometryUtil.checkLatLng
            // before calling this.
            nativeSetPosition(position.latitude, position.longitude);
        }

        public final float getIconScale() {
            return nativeGetIconScale();
        }

        public final void setCircleRadius2(int circleRadius) {
            nativeSetCircleRadius(circleRadius);
        }

        public final void setCircleColor2(int circleColor) {
            nativeSetCircleColor(circleColor);
        }

        public final int getCircleRadius2() {
            return nativeGetCircleRadius();
        }

        public final int getCircleColor2() {
            return nativeGetCircleColor();
        }

        public final void setAngle(float angle) {
            nativeSetAngle(angle);
        }

        public final float getAngle() {
            return nativeGetAngle();
        }

        public final void setGpsFacingNorth(boolean gpsFacingNorth) {
            nativeSetGpsFacingNorth(gpsFacingNorth);
        }
    }

    public static final InvImage DEFAULT_IMAGE = new InvImage(R.drawable.inv_default_location_icon);
    public static final InvImage DEFAULT_IMAGE_TRACKING = new InvImage(R.drawable.inv_default_location_icon_tracking);
    public static final InvImage DEFAULT_IMAGE_TRACKING_COMPASS = new InvImage(R.drawable.inv_default_location_icon_tracking_compass);

    /**
     * One shape per LocationIcon; every visual property below is read and written through it.
     */
    public final InvLocationIcon shape = new InvLocationIcon();

    /**
     * Per-mode images; each field holds the image requested for its mode even while another mode's
     * image is shown.
     */
    public InvImage image = DEFAULT_IMAGE;
    public InvImage imageTracking = DEFAULT_IMAGE_TRACKING;
    public InvImage imageTrackingCompass = DEFAULT_IMAGE_TRACKING_COMPASS;

    /**
     * Starts at None, so setImage applies at once, while the two tracking setters only store their
     * image until the mode changes.
     */
    public UserTrackingMode trackingMode = UserTrackingMode.None;

    public final TrackingModeListener userTrackingHelper = new TrackingModeListener(this);

    public void setPosition(LatLng position) {
        // Validation runs before the native call and is tagged with this method's name.
        GeometryUtil.checkLatLng("LocationIcon::setPosition", position);
        shape.setPosition(position);
    }

    public LatLng getPosition() {
        return shape.getPosition();
    }

    public void setCircleRadius(int circleRadius) {
        shape.setCircleRadius2(circleRadius);
    }

    public int getCircleRadius() {
        return shape.getCircleRadius2();
    }

    public void setCircleColor(int circleColor) {
        shape.setCircleColor2(circleColor);
    }

    public int getCircleColor() {
        return shape.getCircleColor2();
    }

    /**
     * Sets whether this icon should be visible or not.
     *
     * @param visible false to make this icon invisible.
     */
    public void setVisible(boolean visible) {
        shape.setVisible(visible);
    }

    /**
     * Return whether this icon is visible or hidden.
     * This method reflects only setVisible() method.
     *
     * @return whether this icon is visible or hidden
     */
    public boolean isVisible() {
        return shape.isVisible();
    }

    /**
     * Sets the bearing of the icon.
     *
     * @param angle The rotate value.
     */
    public void setBearing(float angle) {
        // Bearing is stored as the shape's angle, and getBearing reads that same native angle
        // back.
        shape.setAngle(angle);
    }

    public float getBearing() {
        return shape.getAngle();
    }

    public void setOnClickListener(InvShape.OnClickListener listener) {
        shape.setOnClickListener(listener);
    }

    public InvShape.OnClickListener getOnClickListener() {
        return shape.getOnClickListener();
    }

    /**
     * Make this icon visible on top of or under other icons on the map
     */
    public void setGlobalZIndex(int zIndex) {
        shape.setGlobalZIndex(zIndex);
    }

    public int getGlobalZIndex() {
        return shape.getGlobalZIndex();
    }

    public void setScale(float scale) {
        shape.setIconScale(scale);
    }

    public float getScale() {
        return shape.getIconScale();
    }

    /**
     * Gets the image into both the style and the shape. The style step runs only for a non-null
     * image on a shape attached to a map whose style is fully loaded. In every other case,
     * including a null image, the image still reaches setImage2.
     */
    public final void applyImage(InvImage image) {
        if (image != null) {
            // if the image is not yet in the loaded style, add it.
            InaviMap map = this.shape.getMap();
            if (map != null) {

                LoadedStyle style = map.loadedStyle != null && map.loadedStyle.fullyLoaded ? map.loadedStyle : null;
                if (style != null) {
                    final Object nativeMapView = style.nativeMap;
                    // Guards the native getImage lookup that follows.
                    style.checkState("getImage");
                    // Images are keyed by id, so an id already in the style is kept even if this
                    // image's bitmap differs.
                    if (((NativeMapView) nativeMapView).getImage(image.getId()) == null) {
                        try {
                            Bitmap bitmap = image.getBitmap(map.context);
                            // A null bitmap or an IOException leaves the style without the image,
                            // yet the shape is still given it below.
                            if (bitmap != null) {
                                style.addImage(image.getId(), bitmap);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        this.shape.setImage2(image);
    }

    public void setImage(InvImage image) {
        // The field is updated whether or not this mode is current, so the image is on hand when
        // the mode later switches to None.
        if (this.trackingMode == UserTrackingMode.None)
            applyImage(image);
        this.image = image;
    }

    public InvImage getImage() {
        return this.image;
    }

    public void setImageTracking(InvImage imageTracking) {
        // Shown only while tracking is the current mode; otherwise it is just stored.
        if (this.trackingMode == UserTrackingMode.Tracking)
            applyImage(imageTracking);
        this.imageTracking = imageTracking;
    }

    public InvImage getImageTracking() {
        return imageTracking;
    }

    public void setImageTrackingCompass(InvImage imageTrackingCompass) {
        // Shown only while compass tracking is the current mode; otherwise it is just stored.
        if (this.trackingMode == UserTrackingMode.TrackingCompass)
            applyImage(imageTrackingCompass);
        this.imageTrackingCompass = imageTrackingCompass;
    }

    public InvImage getImageTrackingCompass() {
        return imageTrackingCompass;
    }
}
