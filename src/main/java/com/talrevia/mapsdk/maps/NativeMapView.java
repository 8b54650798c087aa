/*
 * Wraps a native map object. The static block loads the native library before any instance exists,
 * the constructor sets the native map up with the screen density, and each Java method forwards to
 * a native call. Most wrappers ask checkState first, so after destroy they skip the native side
 * and return fixed fallbacks such as CameraPosition.DEFAULT, 0.0, 1.0, null or an empty list.
 * Camera reads come from a five-value array of latitude, longitude, zoom, tilt and bearing, while
 * contentPadding lives on the Java side and is cloned into each CameraPosition built. The renderer
 * calls the on* methods, which forward to the view's camera controller, map and frame listeners.
 */
package com.talrevia.mapsdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.collection.LongSparseArray;

import com.talrevia.mapsdk.NativeLoader;
import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.geometry.LatLngBounds;
import com.talrevia.mapsdk.log.Logger;
import com.talrevia.mapsdk.storage.FileSource;
import com.talrevia.mapsdk.style.poi.Poi;
import com.talrevia.mapsdk.style.shapes.InvShape;
import com.talrevia.mapsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Java side of the native renderer's map. The renderer holds the camera, its limits, the style
 * and its images, and the attached shapes; it reports camera changes, style loads and rendered
 * frames back through the on* methods. Calls after destroy are refused by checkState.
 */
public final class NativeMapView implements NativeMap {
    static {
        NativeLoader.loadNativeLibrary();
    }

    /**
     * Selectors passed to nativeGetLimit and nativeSetLimit to choose which limit is read or
     * written.
     */
    private static final int MIN_ZOOM = 0;
    private static final int MAX_ZOOM = 1;
    private static final int MIN_PITCH = 2;
    private static final int MAX_PITCH = 3;

    public final InvMapView mapView;
    public final FileSource fileSource;
    public final float density;
    /**
     * The attached shapes by native peer; the renderer adds and removes them.
     */
    public final LongSparseArray<InvShape> shapes = new LongSparseArray<>();
    /**
     * Content padding in pixels: left, top, right, bottom.
     */
    public double[] contentPadding = new double[4];
    public boolean destroyed;
    private long nativePtr;

    public NativeMapView(Context context, InvMapView mapView) {
        this.mapView = mapView;
        this.fileSource = FileSource.getInstance(context);
        this.density = context.getResources().getDisplayMetrics().density;
        // Runs inside the constructor, so the native map exists before any other method can be
        // called.
        nativeInitialize(density);
    }

    /**
     * True, and logged, when the map is destroyed, so the caller skips the native call.
     */
    public boolean checkState(String callingMethod) {
        // Logs each refused call but never throws, so every caller chooses its own fallback value.
        if (destroyed) {
            Logger.e("INV-NativeMapView", "You're calling `" + callingMethod + "` after the map was destroyed.");
        }
        return destroyed;
    }

    public void destroy() {
        // destroyed is set before nativeDestroy, so from here on checkState refuses the calls that
        // use it.
        destroyed = true;
        nativeDestroy();
    }

    /**
     * Lets the renderer drop what it can rebuild.
     */
    public void onLowMemory() {
        if (!checkState("onLowMemory")) {
            nativeOnLowMemory();
        }
    }

    public void resizeView(int width, int height) {
        if (!checkState("resizeView")) {
            nativeResizeView(width, height);
        }
    }

    public CameraPosition getCameraPosition() {
        if (checkState("getCameraPosition")) {
            return CameraPosition.DEFAULT;
        }
        double[] camera = nativeGetCameraValues();
        // Indexes 0 to 4 are latitude, longitude, zoom, tilt and bearing. The clone keeps later
        // changes to contentPadding out of positions already handed out.
        return new CameraPosition(new LatLng(camera[0], camera[1]), camera[2], camera[3], camera[4], contentPadding.clone());
    }

    public void jumpTo(CameraPosition position) {
        if (!checkState("jumpTo")) {
            // Sends only target, zoom, tilt and bearing, while the padding field of the position
            // is not passed on.
            nativeJumpTo(position.target.latitude, position.target.longitude, position.zoom, position.tilt, position.bearing);
        }
    }

    /**
     * Fly animates along a zoomed-out arc; Linear and Easing ease straight to the target.
     */
    public void animateTo(CameraPosition position, CameraAnimationType type, long durationMs) {
        if (checkState("animateTo")) {
            return;
        }
        if (type == CameraAnimationType.Fly) {
            nativeFlyTo(position.target.latitude, position.target.longitude, position.zoom, position.tilt, position.bearing, durationMs);
        } else {
            // The last flag is true only for Easing, so Linear reaches the native ease call with
            // false.
            nativeEaseTo(position.target.latitude, position.target.longitude, position.zoom, position.tilt, position.bearing,
                    durationMs, type == CameraAnimationType.Easing);
        }
    }

    public void moveBy(double offsetX, double offsetY, long durationMs) {
        if (!checkState("moveBy")) {
            nativeMoveBy(offsetX, offsetY, durationMs);
        }
    }

    public double getZoom() {
        // Index 2 of the camera array is zoom, and 3 and 4 below are tilt and bearing.
        return checkState("getZoom") ? 0.0 : nativeGetCameraValues()[2];
    }

    public void setZoom(double zoom, PointF focalPoint) {
        if (!checkState("setZoom")) {
            nativeSetZoom(zoom, focalPoint.x, focalPoint.y, 0L);
        }
    }

    public double getTilt() {
        return checkState("getTilt") ? 0.0 : nativeGetCameraValues()[3];
    }

    public void setTilt(double tilt) {
        if (!checkState("setTilt")) {
            nativeSetPitch(tilt, 0L);
        }
    }

    public double getBearing() {
        return checkState("getBearing") ? 0.0 : nativeGetCameraValues()[4];
    }

    /**
     * Turns the camera to the bearing around the given screen point.
     */
    public void setBearing(double bearing, float focalX, float focalY, long durationMs) {
        if (!checkState("setBearing")) {
            nativeSetBearing(bearing, focalX, focalY, durationMs);
        }
    }

    public double getMinZoom() {
        // After destroy, every limit getter reads as 0.0.
        return checkState("getMinZoom") ? 0.0 : nativeGetLimit(MIN_ZOOM);
    }

    public void setMinZoom(double zoom) {
        if (!checkState("setMinZoom")) {
            nativeSetLimit(MIN_ZOOM, zoom);
        }
    }

    public double getMaxZoom() {
        return checkState("getMaxZoom") ? 0.0 : nativeGetLimit(MAX_ZOOM);
    }

    public void setMaxZoom(double zoom) {
        if (!checkState("setMaxZoom")) {
            nativeSetLimit(MAX_ZOOM, zoom);
        }
    }

    public double getMinPitch() {
        return checkState("getMinPitch") ? 0.0 : nativeGetLimit(MIN_PITCH);
    }

    public void setMinPitch(double pitch) {
        if (!checkState("setMinPitch")) {
            nativeSetLimit(MIN_PITCH, pitch);
        }
    }

    public double getMaxPitch() {
        return checkState("getMaxPitch") ? 0.0 : nativeGetLimit(MAX_PITCH);
    }

    public void setMaxPitch(double pitch) {
        if (!checkState("setMaxPitch")) {
            nativeSetLimit(MAX_PITCH, pitch);
        }
    }

    public LatLngBounds getConstraintBounds() {
        // A null native result, or a refused call, means no bounds and comes back as null.
        double[] edges = checkState("getConstraintBounds") ? null : nativeGetConstraintBounds();
        return edges == null ? null : LatLngBounds.from(edges[0], edges[1], edges[2], edges[3]);
    }

    /**
     * Keeps the camera target inside the bounds; null removes the limit.
     */
    public void setConstraintBounds(LatLngBounds bounds) {
        if (!checkState("setConstraintBounds")) {
            // Packs the bounds as north, east, south, west, the order nativeGetConstraintBounds
            // documents. A null array is passed for null bounds.
            nativeSetConstraintBounds(bounds == null ? null : new double[] {
                bounds.northEast.latitude, bounds.northEast.longitude, bounds.southWest.latitude, bounds.southWest.longitude});
        }
    }

    /**
     * The camera that shows the bounds inside the padding (left, top, right, bottom) with the given
     * bearing and tilt.
     */
    public CameraPosition getCameraForBounds(LatLngBounds bounds, int[] padding, double bearing, double tilt) {
        if (checkState("getCameraForBounds")) {
            return null;
        }
        // padding must have at least four entries or the indexing throws. The ints are widened to
        // doubles in the order given.
        double[] camera = nativeGetCameraForBounds(bounds.northEast.latitude, bounds.northEast.longitude,
                bounds.southWest.latitude, bounds.southWest.longitude,
                new double[] {padding[0], padding[1], padding[2], padding[3]});
        // The native result holds only target and zoom, so tilt and bearing are the arguments
        // passed straight through.
        return new CameraPosition(new LatLng(camera[0], camera[1]), camera[2], tilt, bearing, contentPadding.clone());
    }

    public LatLng latLngFromPoint(PointF point) {
        if (checkState("latLngFromPoint")) {
            return null;
        }
        double[] latLng = nativeLatLngForPixel(point.x, point.y);
        return new LatLng(latLng[0], latLng[1]);
    }

    public PointF pointFromLatLng(LatLng latLng) {
        if (checkState("pointFromLatLng")) {
            return null;
        }
        double[] pixel = nativePixelForLatLng(latLng.latitude, latLng.longitude);
        // The native pixel values are narrowed to float to fit PointF.
        return new PointF((float) pixel[0], (float) pixel[1]);
    }

    public double metersPerPixelAt(double latitude) {
        // Pairs the given latitude with the current zoom from getZoom. metersPerPixelAtZoom takes
        // the zoom as an argument instead.
        return nativeGetMetersPerPixelAtLatitude(latitude, getZoom());
    }

    public double metersPerPixelAtZoom(double latitude, double zoom) {
        return nativeGetMetersPerPixelAtLatitude(latitude, zoom);
    }

    public double metersPerPixelNow() {
        if (checkState("metersPerPixelNow")) {
            return 0.0;
        }
        double[] camera = nativeGetCameraValues();
        // Uses the camera's own target latitude (index 0) and zoom (index 2).
        return nativeGetMetersPerPixelAtLatitude(camera[0], camera[2]);
    }

    public double getSymbolScale() {
        // A refused call returns 1.0, the neutral scale.
        return checkState("getSymbolScale") ? 1.0 : nativeGetSymbolScale();
    }

    public void setSymbolScale(double scale) {
        if (!checkState("setSymbolScale")) {
            nativeSetSymbolScale(scale);
        }
    }

    public void setDebugActive(boolean active) {
        if (!checkState("setDebugActive")) {
            nativeSetDebug(active);
        }
    }

    public void setPrefetchZoomDelta(int delta) {
        if (!checkState("setPrefetchZoomDelta")) {
            nativeSetPrefetchZoomDelta(delta);
        }
    }

    public void setMapType(InaviMap.MapType mapType) {
        if (!checkState("setMapType")) {
            nativeSetMapType(mapType.ordinal());
        }
    }

    public void setIndoorSourceUrl(String url) {
        if (!checkState("setIndoorSourceUrl")) {
            nativeSetIndoorSourceUrl(url);
        }
    }

    public void setStyleUrl(String url) {
        if (!checkState("setStyleUrl")) {
            nativeSetStyleUrl(url);
        }
    }

    public void setStyleJson(String json) {
        if (!checkState("setStyleJson")) {
            nativeSetStyleJson(json);
        }
    }

    public List<Source> getSources() {
        Source[] sources = checkState("getSources") ? null : nativeGetSources();
        // A null native array stays null rather than becoming an empty list. The ArrayList copy
        // gives callers a list they can change.
        return sources == null ? null : new ArrayList<>(Arrays.asList(sources));
    }

    public void addSource(Source source) {
        if (!checkState("addSource")) {
            nativeAddSource(source);
        }
    }

    public void addImage(String name, Bitmap bitmap) {
        if (!checkState("addImage")) {
            nativeAddImage(name, bitmap);
        }
    }

    public Bitmap getImage(String name) {
        return checkState("getImage") ? null : nativeGetImage(name);
    }

    /**
     * The topmost clickable shape drawn at the screen point, or null.
     */
    public InvShape getShapeAt(float x, float y) {
        return checkState("getShapeAt") ? null : nativeGetShapeAt(x, y);
    }

    public List<Poi> pickPois(RectF rect) {
        Poi[] pois = checkState("pickPois") ? null : nativePickPois(rect.left, rect.top, rect.right, rect.bottom);
        // Unlike getSources, a refused call or a null result gives an empty list.
        return pois == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(pois));
    }

    // Called by the renderer.

    public void onCameraChanged(boolean animated) {
        // cameraTransform is null until InvMapView builds the map, so camera changes reported
        // before then are dropped.
        if (mapView.cameraTransform != null) {
            mapView.cameraTransform.onCameraChanged(animated);
        }
    }

    public void onDidFinishLoadingStyle() {
        if (mapView.map != null) {
            // Style layers are applied only once the map object exists, so a style that finishes
            // earlier is not passed on.
            mapView.map.applyStyleLayers();
        }
    }

    public void onDidFinishRenderingFrame(boolean fully) {
        // Relays each rendered frame to the listeners registered on the view.
        mapView.onDidFinishRenderingFrame(fully);
    }

    private native void nativeInitialize(float pixelRatio);

    private native void nativeDestroy();

    private native void nativeOnLowMemory();

    private native void nativeResizeView(int width, int height);

    /**
     * Latitude, longitude, zoom, tilt and bearing.
     */
    private native double[] nativeGetCameraValues();

    private native void nativeJumpTo(double latitude, double longitude, double zoom, double tilt, double bearing);

    private native void nativeEaseTo(double latitude, double longitude, double zoom, double tilt, double bearing,
                                     long durationMs, boolean easing);

    private native void nativeFlyTo(double latitude, double longitude, double zoom, double tilt, double bearing,
                                    long durationMs);

    private native void nativeMoveBy(double offsetX, double offsetY, long durationMs);

    private native void nativeSetZoom(double zoom, double focalX, double focalY, long durationMs);

    private native void nativeSetPitch(double pitch, long durationMs);

    private native void nativeSetBearing(double bearing, double focalX, double focalY, long durationMs);

    /**
     * which is one of MIN_ZOOM, MAX_ZOOM, MIN_PITCH or MAX_PITCH.
     */
    private native double nativeGetLimit(int which);

    private native void nativeSetLimit(int which, double value);

    /**
     * North, east, south and west, or null.
     */
    private native double[] nativeGetConstraintBounds();

    private native void nativeSetConstraintBounds(double[] northEastSouthWest);

    /**
     * Latitude, longitude and zoom.
     */
    private native double[] nativeGetCameraForBounds(double north, double east, double south, double west, double[] padding);

    private native double[] nativeLatLngForPixel(double x, double y);

    private native double[] nativePixelForLatLng(double latitude, double longitude);

    private native double nativeGetMetersPerPixelAtLatitude(double latitude, double zoom);

    private native double nativeGetSymbolScale();

    private native void nativeSetSymbolScale(double scale);

    private native void nativeSetDebug(boolean debug);

    private native void nativeSetPrefetchZoomDelta(int delta);

    private native void nativeSetMapType(int mapType);

    private native void nativeSetIndoorSourceUrl(String url);

    private native void nativeSetStyleUrl(String url);

    private native void nativeSetStyleJson(String json);

    private native Source[] nativeGetSources();

    private native void nativeAddSource(Source source);

    private native void nativeAddImage(String name, Bitmap bitmap);

    private native Bitmap nativeGetImage(String name);

    private native InvShape nativeGetShapeAt(float x, float y);

    private native Poi[] nativePickPois(float left, float top, float right, float bottom);
}
