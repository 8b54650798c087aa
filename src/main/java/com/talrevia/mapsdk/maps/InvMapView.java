/*
 * Builds the map view from InvMapOptions. It inflates the widget layout, creates the native map
 * and its listeners, and picks a TextureView or a GL surface renderer according to the
 * texture-view option. When the surface exists, notifySurfaceCreated builds the camera controller,
 * gesture controller, map and widget wiring a single time. It then restores any state onCreate
 * kept, and either posts an app-key failure or runs the key check. Activity lifecycle calls are
 * forwarded to the renderer and the location component, and the started and destroyed flags record
 * where that lifecycle stands.
 */
package com.talrevia.mapsdk.maps;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.talrevia.mapsdk.AuthConfig;
import com.talrevia.mapsdk.DrawableBitmaps;
import com.talrevia.mapsdk.InputGestureHandler;
import com.talrevia.mapsdk.MapGLSurfaceView;
import com.talrevia.mapsdk.MapInitRunnable;
import com.talrevia.mapsdk.MapReadyDispatcher;
import com.talrevia.mapsdk.MapViewBinding;
import com.talrevia.mapsdk.MapViewContainer;
import com.talrevia.mapsdk.MapViewRenderer;
import com.talrevia.mapsdk.FocalPointDispatcher;
import com.talrevia.mapsdk.R;
import com.talrevia.mapsdk.ZoomClickListener;
import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.location.LocationComponent;
import com.talrevia.mapsdk.maps.renderer.MapRenderer;
import com.talrevia.mapsdk.maps.renderer.textureview.TextureViewMapRenderer;
import com.talrevia.mapsdk.maps.widgets.CompassView;
import com.talrevia.mapsdk.maps.widgets.LocationButtonView;
import com.talrevia.mapsdk.maps.widgets.ZoomControlView;
import com.talrevia.mapsdk.maps.widgets.scalebar.ScaleBarView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The map view: a render surface with the map widgets over it. The map is created once the
 * renderer's surface exists; it then checks the app key, and getMapAsync callbacks run once the
 * style that check grants has loaded.
 */
public final class InvMapView extends FrameLayout {
    public final InvMapOptions options;
    public final ListenerRegistry listeners = new ListenerRegistry();
    public final CameraEventDispatcher cameraEventDispatcher = new CameraEventDispatcher();
    public final MapEventListener mapEventListener;
    public final MapReadyDispatcher styleLoader;
    public final RenderFrameListener renderFrameListener;
    public final AuthConfig controller;
    public final FocalPointDispatcher focalPointDispatcher;
    public final NativeMapView nativeMapView;
    public final MapRenderer renderer;
    public final View renderView;
    public final FrameLayout uiContainer;
    public final CompassView compassView;
    public final LocationButtonView locationButton;
    public final ZoomControlView zoomControlView;
    public final ScaleBarView scaleBarView;
    public final View logoView;
    public final ImageView attributionView;
    /**
     * Null until initializeMap runs after the surface exists. The touch and lifecycle handlers
     * check it before use, while getLatLngFromPoint needs it already set.
     */
    public InaviMap map;
    /**
     * Set together with map in initializeMap. onDestroy checks it for null because destroy can
     * come before the surface exists.
     */
    public CameraController cameraTransform;
    public MapController mapController;
    /**
     * Null until initializeMap, so the trackball and key handlers test it first.
     */
    public InputGestureHandler inputHandler;
    public CustomMapStyleCallback customMapStyleCallback;
    /**
     * The focal point the user set, around which the compass turns the camera back to north.
     */
    public PointF pivotPoint;
    /**
     * Set by onCreate only when the bundle carries inv_savedState. initializeMap passes it to the
     * map a single time and then clears it.
     */
    public Bundle savedState;
    /**
     * Mirrors onStart and onStop, so a location component created later starts in the same state.
     */
    public boolean started;
    /**
     * Set by onDestroy. It stops a surface callback that arrives afterwards from creating the map.
     */
    public boolean destroyed;

    public InvMapView(Context context, InvMapOptions options) {
        super(context);
        this.options = options;
        // The returned instance is discarded here. The call only obtains the SDK instance for this
        // context before the views are built.
        InaviMapSdk.getInstance(context);
        // Attaches the layout to this view, so the findViewById calls below find the widgets among
        // its children.
        LayoutInflater.from(context).inflate(R.layout.inv_mapview_internal, this, true);
        uiContainer = findViewById(R.id.flUiComponents);
        compassView = findViewById(R.id.compassView);
        locationButton = findViewById(R.id.locationView);
        zoomControlView = findViewById(R.id.zoomControlView);
        scaleBarView = findViewById(R.id.scaleBarView);
        logoView = findViewById(R.id.logoView);
        attributionView = findViewById(R.id.attributionView);
        controller = new AuthConfig(context, this);
        focalPointDispatcher = new FocalPointDispatcher(this);
        nativeMapView = new NativeMapView(context, this);
        mapEventListener = new MapEventListener(this);
        styleLoader = new MapReadyDispatcher(this);
        renderFrameListener = new RenderFrameListener(this);
        if (options.getTextureViewMode()) {
            TextureView textureView = new TextureView(context);
            renderer = new TextureViewMapRenderer(context, textureView, options.fontFamily, 0, false) {
                @Override
                public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                    // post moves map creation onto this view's UI thread instead of the thread
                    // that calls onSurfaceCreated.
                    post(() -> notifySurfaceCreated(InvMapView.this));
                    super.onSurfaceCreated(gl, config);
                }
            };
            renderView = textureView;
        } else {
            MapGLSurfaceView glSurfaceView = new MapGLSurfaceView(context);
            renderer = new MapViewRenderer(this, context, glSurfaceView, options.fontFamily, 0);
            renderView = glSurfaceView;
        }
        // Index 0 puts the render surface beneath the inflated widgets, so the widgets draw on top
        // of the map.
        addView(renderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Creates the map once the render surface exists, then starts the app-key check.
     */
    public static void notifySurfaceCreated(InvMapView mapView) {
        // Makes the call a no-op after onDestroy and when the surface is created again, so the map
        // and its controllers are built once per view.
        if (!mapView.destroyed && mapView.map == null) {
            mapView.initializeMap();
        }
    }

    /**
     * Order matters here. The camera controller must exist before the gesture controller and the
     * map, which both take it. The event dispatcher is shared by all of them.
     */
    public void initializeMap() {
        Context context = getContext();
        Projection projection = new Projection(nativeMapView, this);
        UiSettings uiSettings = new UiSettings(projection, focalPointDispatcher, uiContainer, locationButton, compassView,
                zoomControlView, logoView, attributionView, scaleBarView, getResources().getDisplayMetrics().density);
        cameraTransform = new CameraController(nativeMapView, this, cameraEventDispatcher);
        mapController = new MapController(context, this, cameraTransform, uiSettings, cameraEventDispatcher);
        inputHandler = new InputGestureHandler(cameraTransform, uiSettings, mapController);
        map = new InaviMap(context, nativeMapView, cameraTransform, uiSettings, projection, new MapViewContainer(this),
                cameraEventDispatcher);
        // Copies started into the new component, so a map created after onStart is already marked
        // started.
        map.locationComponent = new LocationComponent(map);
        map.locationComponent.started = started;
        // The flag picks the direction: true zooms in, false zooms out.
        zoomControlView.setZoomInClickListener(new ZoomClickListener(this, true, cameraEventDispatcher));
        zoomControlView.setZoomOutClickListener(new ZoomClickListener(this, false, cameraEventDispatcher));
        compassView.setOnClickListener(new CompassClickListener(this, cameraEventDispatcher));
        compassView.compassImage.overlay = new MapViewBinding(this, cameraEventDispatcher);
        // One listener serves both the logo and the attribution icon.
        View.OnClickListener attribution = view -> showAttribution(uiSettings);
        logoView.setOnClickListener(attribution);
        attributionView.setOnClickListener(attribution);
        // Options are applied first and saved state after, so restored values are set last.
        map.applyMapOptions(context, options, customMapStyleCallback);
        if (savedState != null) {
            map.restoreState(savedState);
            savedState = null;
        }
        InaviMapSdk sdk = InaviMapSdk.getInstance(context);
        // TextUtils.isEmpty is true for null and for empty keys. Both skip the check and post the
        // failure with code -1, which is delivered after initializeMap returns.
        if (TextUtils.isEmpty(sdk.getAppKey())) {
            post(new AuthFailureRunnable(this, -1, context.getString(R.string.inv_authFailAppKeyMissing)));
        } else {
            // run() is called directly, so the key check starts on this thread right away.
            new MapInitRunnable(this, context, sdk.authType).run();
        }
    }

    /** The logo and the attribution icon, where logo clicks are enabled, list the SDK's legal notice and licences. */
    private void showAttribution(UiSettings ui) {
        if (!ui.isLogoClickEnabled()) return;
        Context context = getContext();
        View content = LayoutInflater.from(context).inflate(R.layout.inv_attribution_dialog, null);
        ListView items = content.findViewById(R.id.lvItems);
        items.setAdapter(new ArrayAdapter<>(context, R.layout.inv_attribution_list_item, R.id.tvText, new String[]{
                context.getString(R.string.inv_attribution_legal_notice), context.getString(R.string.inv_attribution_open_source_license)}));
        // show() returns the dialog, so the item listener can dismiss it before opening the chosen
        // screen.
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(R.string.inv_attribution_title).setView(content).show();
        items.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            // Position 0 opens the legal notice and any other position opens the licence screen,
            // matching the order of the adapter's strings.
            context.startActivity(position == 0 ? InaviMapSdk.getIntentLegalNoticeActivity(context) : InaviMapSdk.getIntentLicenseActivity(context));
        });
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // Runs the callback at once when the style is fully loaded. Otherwise the callback waits
        // in mapEventListener's list, which onDestroy empties.
        if (map != null && map.loadedStyle != null && map.loadedStyle.fullyLoaded) {
            callback.onMapReady(map);
        } else {
            mapEventListener.listeners.add(callback);
        }
    }

    public void setInitialCustomMapStyleCallback(CustomMapStyleCallback callback) {
        customMapStyleCallback = callback;
    }

    public LatLng getLatLngFromPoint(PointF point) {
        // Requires initializeMap to have run, since map is dereferenced directly.
        return map.projection.getLatLngFromPoint(point);
    }

    public void addOnDidFinishRenderingFrameListener(OnDidFinishRenderingFrameListener listener) {
        listeners.renderedFrameListeners.add(listener);
    }

    /**
     * Called by NativeMapView for each rendered frame. The loop takes each entry as Object and
     * casts it to the listener type.
     */
    public void onDidFinishRenderingFrame(boolean fully) {
        for (Object listener : listeners.renderedFrameListeners) {
            ((OnDidFinishRenderingFrameListener) listener).onDidFinishRenderingFrame(fully);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        // Only bundles written by onSaveInstanceState with a map present carry the flag. Any other
        // bundle leaves savedState null.
        if (savedInstanceState != null && savedInstanceState.getBoolean("inv_savedState")) {
            savedState = savedInstanceState;
        }
    }

    public void onStart() {
        started = true;
        renderer.onStart();
        // Before the map exists there is no location component, and initializeMap copies started
        // into it later.
        if (map != null) {
            LocationComponent locationComponent = map.locationComponent;
            locationComponent.started = true;
            locationComponent.enable();
        }
    }

    public void onResume() {
        renderer.onResume();
    }

    public void onPause() {
        renderer.onPause();
    }

    public void onStop() {
        // Disables location before clearing started and stopping the renderer, which reverses the
        // order onStart uses.
        if (map != null) {
            map.locationComponent.disable();
            map.locationComponent.started = false;
        }
        started = false;
        renderer.onStop();
    }

    public void onLowMemory() {
        nativeMapView.onLowMemory();
    }

    public void onDestroy() {
        // destroyed is set first so a surface callback posted meanwhile cannot build a map. Queued
        // ready callbacks are dropped and camera transitions cancelled before the native map is
        // destroyed, and the renderer goes last.
        destroyed = true;
        mapEventListener.listeners.clear();
        if (cameraTransform != null) {
            cameraTransform.cancelTransitions();
        }
        nativeMapView.destroy();
        renderer.onDestroy();
    }

    /**
     * Saves what InaviMap.restoreState reads back.
     */
    public void onSaveInstanceState(Bundle outState) {
        // Before the map exists nothing is written, so the bundle lacks inv_savedState and
        // onCreate later ignores it.
        if (map == null) {
            return;
        }
        UiSettings ui = map.uiSettings;
        // This flag is what onCreate looks for to decide whether a restore is due.
        outState.putBoolean("inv_savedState", true);
        // CameraPosition is Parcelable, so the whole camera, padding included, fits under one key.
        outState.putParcelable("inv_cameraPosition", map.getCameraPosition());
        outState.putBoolean("inv_horizontalScrollEnabled", ui.quickZoomEnabled);
        outState.putBoolean("inv_zoomEnabled", ui.isZoomGesturesEnabled());
        outState.putBoolean("inv_scrollEnabled", ui.isScrollGesturesEnabled());
        outState.putBoolean("inv_rotateEnabled", ui.isRotateGesturesEnabled());
        outState.putBoolean("inv_tiltEnabled", ui.isTiltGesturesEnabled());
        outState.putBoolean("inv_doubleTapEnabled", ui.doubleTapEnabled);
        outState.putBoolean("inv_scaleAnimationEnabled", ui.rotateLocked);
        outState.putBoolean("inv_rotateAnimationEnabled", ui.zoomAnimationEnabled);
        outState.putBoolean("inv_flingAnimationEnabled", ui.flingEnabled);
        outState.putBoolean("inv_increaseRotateThreshold", ui.pinchEnabled);
        outState.putBoolean("inv_disableRotateWhenScaling", ui.panEnabled);
        outState.putBoolean("inv_increaseScaleThreshold", ui.compassEnabled);
        outState.putBoolean("inv_quickZoom", ui.twoFingerTapEnabled);
        outState.putFloat("inv_zoomRate", ui.zoomScale);
        // The widget container's padding is saved as four separate ints.
        outState.putInt("inv_uiComponentPaddingLeft", ui.container.getPaddingLeft());
        outState.putInt("inv_uiComponentPaddingTop", ui.container.getPaddingTop());
        outState.putInt("inv_uiComponentPaddingRight", ui.container.getPaddingRight());
        outState.putInt("inv_uiComponentPaddingBottom", ui.container.getPaddingBottom());
        outState.putBoolean("inv_locationEnabled", ui.isLocationButtonVisible());
        outState.putInt("inv_locationGravity", ((LayoutParams) ui.locationButton.getLayoutParams()).gravity);
        // The location button and the zoom control save only their left margin and their gravity.
        outState.putInt("inv_locationMargin", ((LayoutParams) ui.locationButton.getLayoutParams()).leftMargin);
        outState.putBoolean("inv_compassEnabled", ui.isCompassVisible());
        outState.putInt("inv_compassGravity", ((LayoutParams) ui.compass.getLayoutParams()).gravity);
        outState.putInt("inv_compassMarginLeft", ui.paddings[0]);
        outState.putInt("inv_compassMarginTop", ui.paddings[1]);
        outState.putInt("inv_compassMarginRight", ui.paddings[2]);
        outState.putInt("inv_compassMarginBottom", ui.paddings[3]);
        outState.putBoolean("inv_compassAlwaysShow", ui.compass.isAnimating);
        // The compass drawable is turned into bytes, because a Bundle cannot hold the drawable
        // itself.
        outState.putByteArray("inv_compassImage", DrawableBitmaps.toByteArray(ui.compass.getCompassImage()));
        outState.putBoolean("inv_zoomControlEnabled", ui.isZoomControlVisible());
        outState.putInt("inv_zoomControlGravity", ((LayoutParams) ui.zoomControl.getLayoutParams()).gravity);
        outState.putInt("inv_zoomControlMargin", ((LayoutParams) ui.zoomControl.getLayoutParams()).leftMargin);
        outState.putBoolean("inv_logoEnabled", ui.logoView.getVisibility() == View.VISIBLE);
        outState.putInt("inv_logoGravity", ui.getLogoGravity());
        outState.putInt("inv_logoMarginLeft", ui.logoMargins[0]);
        outState.putInt("inv_logoMarginTop", ui.logoMargins[1]);
        outState.putInt("inv_logoMarginRight", ui.logoMargins[2]);
        outState.putInt("inv_logoMarginBottom", ui.logoMargins[3]);
        outState.putBoolean("inv_atrrEnabled", ui.logoImage.getVisibility() == View.VISIBLE);
        outState.putInt("inv_attrGravity", ((LayoutParams) ui.logoImage.getLayoutParams()).gravity);
        outState.putInt("inv_attrMarginLeft", ui.attributionMargins[0]);
        outState.putInt("inv_attrMarginTop", ui.attributionMargins[1]);
        outState.putInt("inv_attrMarginRight", ui.attributionMargins[2]);
        outState.putInt("inv_atrrMarginBottom", ui.attributionMargins[3]);
        outState.putBoolean("inv_scaleBarEnabled", ui.isScaleBarVisible());
        outState.putInt("inv_scaleBarGravity", ((LayoutParams) ui.scaleBar.getLayoutParams()).gravity);
        outState.putBoolean("inv_deselectMarkerOnTap", ui.deselectMarkerOnTap);
        outState.putParcelable("inv_userFocalPoint", ui.focalPoint);
        outState.putBoolean("inv_logoClickEnabled", ui.isLogoClickEnabled());
        outState.putBoolean("inv_focalPointCenter", ui.isFocalPointCenter());
        outState.putBoolean("inv_debugActive", map.debugEnabled);
        outState.putParcelable("inv_savedCustomMapStyle", map.getCustomMapStyle());
        // The map type is saved by ordinal, so the enum's constant order must stay the same for a
        // restore to match.
        outState.putInt("inv_mapType", map.getMapType().ordinal());
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Layout editor previews skip the native resize.
        if (!isInEditMode()) {
            nativeMapView.resizeView(width, height);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before the map exists, or while the view is disabled, touches get FrameLayout's default
        // handling.
        if (map == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        // Falls back to the default handling when the gesture controller does not consume the
        // event.
        return mapController.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        // Uses the default handling until initializeMap creates the input handler or when it
        // declines the event. The key handlers follow the same rule.
        return inputHandler != null && inputHandler.onTouchEvent(event) || super.onTrackballEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return inputHandler != null && inputHandler.handleKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return inputHandler != null && inputHandler.handleKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    /**
     * Called after the renderer has drawn a frame; fully is false while parts are still loading.
     */
    public interface OnDidFinishRenderingFrameListener {
        void onDidFinishRenderingFrame(boolean fully);
    }
}
