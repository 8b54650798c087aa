/*
 * Wraps a native map view together with the camera, UI widget, style, location and indoor-floor
 * state that an app works with. applyMapOptions sets the camera, the zoom and tilt limits, the
 * widget layout and the chosen map type. loadStyle or setStyleUrl then picks a style URL and
 * replaces loadedStyle with one that is not yet loaded; applyStyleLayers later marks it fully
 * loaded, adds its queued sources and runs the listeners and tasks queued in the meantime. Once
 * applyMapOptions has registered it, refreshIndoor recomputes indoor state (place, floor list,
 * current floor) whenever the camera goes idle. updateIndoorTileSource turns that state into a
 * per-floor tile URL for the native view, and notifyIndoorChanged reports it only when it differs
 * from the last report.
 */
package com.talrevia.mapsdk.maps;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.collection.LongSparseArray;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;

import com.google.gson.reflect.TypeToken;
import com.talrevia.mapsdk.DrawableBitmaps;
import com.talrevia.mapsdk.TrackingFlingListener;
import com.talrevia.mapsdk.TrackingRotateListener;
import com.talrevia.mapsdk.LogoVisibility;
import com.talrevia.mapsdk.GesturesManager;
import com.talrevia.mapsdk.MapErrorException;
import com.talrevia.mapsdk.MapLongClickHandler;
import com.talrevia.mapsdk.MapClickHandler;
import com.talrevia.mapsdk.MapViewContainer;
import com.talrevia.mapsdk.MarkerShape;
import com.talrevia.mapsdk.OnMapLoadedListener;
import com.talrevia.mapsdk.PendingLocationProvider;
import com.talrevia.mapsdk.PreferenceStore;
import com.talrevia.mapsdk.R;
import com.talrevia.mapsdk.SdkFlags;
import com.talrevia.mapsdk.TrackingMoveListener;
import com.talrevia.mapsdk.StyleSpec;
import com.talrevia.mapsdk.ThemeColors;
import com.talrevia.mapsdk.auth.AuthMapStyle;
import com.talrevia.mapsdk.constants.InvConstants;
import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.geometry.LatLngBounds;
import com.talrevia.mapsdk.indoor.Floor;
import com.talrevia.mapsdk.indoor.IndoorInfo;
import com.talrevia.mapsdk.indoor.Place;
import com.talrevia.mapsdk.location.LocationComponent;
import com.talrevia.mapsdk.log.Logger;
import com.talrevia.mapsdk.maps.widgets.CompassView;
import com.talrevia.mapsdk.maps.widgets.LocationButtonView;
import com.talrevia.mapsdk.maps.widgets.ZoomControlView;
import com.talrevia.mapsdk.style.poi.Poi;
import com.talrevia.mapsdk.style.shapes.InvShape;
import com.talrevia.mapsdk.style.sources.GeoJsonSource;
import com.talrevia.mapsdk.style.sources.RasterDemSource;
import com.talrevia.mapsdk.style.sources.RasterSource;
import com.talrevia.mapsdk.style.sources.Source;
import com.talrevia.mapsdk.style.sources.VectorSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Most fields are public, so other classes in the package read and write this map's camera, style
 * and indoor state directly.
 */
public final class InaviMap
{

    /**
     * Stores the collaborators and sets up empty indoor state. It does no camera, style or
     * listener work; that starts in applyMapOptions and the style methods.
     */
    public InaviMap(Context mcontext, NativeMapView nativemapview, CameraController cameracontroller, UiSettings uisettings, Projection projection1, MapViewContainer mapviewcontainer, CameraEventDispatcher cameraeventdispatcher)
    {
        pendingStyleTasks = new ArrayList();
        locationIcon = new LocationIcon();
        // Starting with an empty string means the first setStyleUrl with any non-empty URL never
        // takes the same-URL shortcut.
        currentStyleUrl = "";
        // Starting with null means any comparison against mapType differs until applyStyleLayers
        // or setStyleUrl has pushed a type to the native view.
        appliedMapType = null;
        mapType = MapType.Normal;
        indoorInfo = new IndoorInfo();
        selectedFloors = new HashMap();
        enabledIndoorMap = false;
        indoorPlaceId = null;
        currentFloor = null;
        indoorTileUrl = null;
        placeFloors = new ArrayList();
        lastIndoorPlaceId = null;
        lastIndoorFloorId = null;
        lastFloorIds = new ArrayList();
        // applyMapOptions registers this reference to refreshIndoor as a camera idle listener, so
        // indoor place and floor are re-evaluated each time the camera settles.
        cameraIdleHandler = this::refreshIndoor;
        // The dispatchers hold this map. applyMapOptions adds them, together with mapHolder, to
        // the map controller's click, long-click and double-click lists.
        clickDispatcher = new MapClickDispatcher(this);
        longClickDispatcher = new MapLongClickDispatcher(this);
        mapHolder = new MapHolder(this);
        onIndoorChangedListener = null;
        context = mcontext;
        nativeMapView = nativemapview;
        uiSettings = uisettings;
        projection = projection1;
        cameraTransform = cameracontroller;
        mapViewContainer = mapviewcontainer;
        cameraEventDispatcher = cameraeventdispatcher;
    }

    /**
     * Applies one options object in a fixed order: camera, zoom and tilt limits, each UI widget's
     * visibility, gravity and margins, then debug, API base URL, prefetching, click dispatch,
     * symbol scale, custom style and map type, and finally the indoor idle listener. It does not
     * load a style; mapType and customMapStyle set here are read only when loadStyle runs.
     */
    public final void applyMapOptions(Context context1, InvMapOptions invmapoptions, CustomMapStyleCallback custommapstylecallback)
    {
        CameraController cameracontroller = cameraTransform;
        CameraPosition cameraposition = invmapoptions.cameraPosition;
        if (cameraposition != null && !cameraposition.equals(CameraPosition.DEFAULT))
        {
            // A camera position equal to CameraPosition.DEFAULT counts as unset, so the SDK's own
            // start position is used instead. Both moves carry the same reason code.
            cameracontroller.moveCamera(this, CameraUpdate.newCameraPosition(cameraposition).setReason(-2));
        } else
        {
            cameracontroller.moveCamera(this, CameraUpdate.newCameraPosition(InvConstants.POSITION_INAVI).setReason(-2));
        }
        // Zoom limits accept 1 to 20 inclusive and tilt limits accept 0 to 60 inclusive. A value
        // outside its range is logged and skipped, leaving the native map's previous limit in
        // place; for example, minZoom 0.5 logs and keeps the old minimum.
        double minZoom = invmapoptions.minZoom;
        if (minZoom < 1.0D || minZoom > 20D)
        {
            Logger.e("INV-Transform", "Not setting minZoomPreference, value is in unsupported range: " + minZoom);
        } else
        {
            ((NativeMapView) cameracontroller.nativeMap).setMinZoom(minZoom);
        }
        double maxZoom = invmapoptions.maxZoom;
        if (maxZoom < 1.0D || maxZoom > 20D)
        {
            Logger.e("INV-Transform", "Not setting maxZoomPreference, value is in unsupported range: " + maxZoom);
        } else
        {
            ((NativeMapView) cameracontroller.nativeMap).setMaxZoom(maxZoom);
        }
        double minTilt = invmapoptions.minTilt;
        if (minTilt < 0.0D || minTilt > 60D)
        {
            Logger.e("INV-Transform", "Not setting minPitchPreference, value is in unsupported range: " + minTilt);
        } else
        {
            ((NativeMapView) cameracontroller.nativeMap).setMinPitch(minTilt);
        }
        double maxTilt = invmapoptions.maxTilt;
        if (maxTilt < 0.0D || maxTilt > 60D)
        {
            Logger.e("INV-Transform", "Not setting maxPitchPreference, value is in unsupported range: " + maxTilt);
        } else
        {
            ((NativeMapView) cameracontroller.nativeMap).setMaxPitch(maxTilt);
        }
        UiSettings uisettings = uiSettings;
        Resources resources = context1.getResources();
        uisettings.setZoomGesturesEnabled(invmapoptions.getZoomGesturesEnabled());
        uisettings.setScrollGesturesEnabled(invmapoptions.getScrollGesturesEnabled());
        uisettings.quickZoomEnabled = invmapoptions.pinchGesturesEnabled;
        uisettings.setRotateGesturesEnabled(invmapoptions.getRotateGesturesEnabled());
        uisettings.setTiltGesturesEnabled(invmapoptions.getTiltGesturesEnabled());
        uisettings.doubleTapEnabled = invmapoptions.doubleTapZoomEnabled;
        uisettings.twoFingerTapEnabled = invmapoptions.quickZoomEnabled;
        uisettings.setLocationButtonVisible(invmapoptions.getLocationButtonVisible());
        // The location button's visibility comes from the options, but its placement is fixed:
        // top-start with the same eight-dp margin on every side.
        View locationButton = uisettings.locationButton;
        FrameLayout.LayoutParams locationParams = (FrameLayout.LayoutParams) locationButton.getLayoutParams();
        // top | start
        locationParams.gravity = 8388659;
        locationButton.setLayoutParams(locationParams);
        LocationButtonView locationButtonView = uisettings.locationButton;
        int[] locationMargins = new int[4];
        int locationMargin = (int) resources.getDimension(R.dimen.inv_eight_dp);
        UiSettings.applyMargins(locationButtonView, locationMargins, locationMargin, locationMargin, locationMargin, locationMargin);
        uisettings.setCompassVisible(invmapoptions.getCompassVisible());
        // Compass gravity and margins come from the options, with eight dp on each side when there
        // is no margin array. The margins are written into uisettings.paddings, which setPadding
        // later reads back to re-apply them.
        int compassGravity = invmapoptions.compassGravity;
        View compass = uisettings.compass;
        FrameLayout.LayoutParams compassParams = (FrameLayout.LayoutParams) compass.getLayoutParams();
        compassParams.gravity = compassGravity;
        compass.setLayoutParams(compassParams);
        int[] compassMargins = invmapoptions.compassMargins;
        if (compassMargins != null)
        {
            int left = compassMargins[0];
            int top = compassMargins[1];
            int right = compassMargins[2];
            int bottom = compassMargins[3];
            UiSettings.applyMargins(uisettings.compass, uisettings.paddings, left, top, right, bottom);
        } else
        {
            int compassMargin = (int) resources.getDimension(R.dimen.inv_eight_dp);
            UiSettings.applyMargins(uisettings.compass, uisettings.paddings, compassMargin, compassMargin, compassMargin, compassMargin);
        }
        boolean compassAlwaysShow = !invmapoptions.compassFadeEnabled;
        CompassView compassView = uisettings.compass;
        compassView.isAnimating = compassAlwaysShow;
        compassView.setEnabled(compassView.isEnabled());
        // When the options hold no compass image, the bundled compass drawable is loaded and
        // stored back into the options object, so those options carry it afterwards.
        if (invmapoptions.compassImage == null)
        {
            invmapoptions.compassImage = ResourcesCompat.getDrawable(resources, R.drawable.inv_map_ui_compass, null);
        }
        uisettings.compass.setCompassImage(invmapoptions.compassImage);
        // Only the zoom control's visibility comes from the options; it is always placed
        // end-center with eight-dp margins.
        uisettings.setZoomControlVisible(invmapoptions.getZoomControlVisible());
        View zoomControl = uisettings.zoomControl;
        FrameLayout.LayoutParams zoomParams = (FrameLayout.LayoutParams) zoomControl.getLayoutParams();
        // end | center_vertical
        zoomParams.gravity = 8388629;
        zoomControl.setLayoutParams(zoomParams);
        ZoomControlView zoomControlView = uisettings.zoomControl;
        int[] zoomMargins = new int[4];
        int zoomMargin = (int) resources.getDimension(R.dimen.inv_eight_dp);
        UiSettings.applyMargins(zoomControlView, zoomMargins, zoomMargin, zoomMargin, zoomMargin, zoomMargin);
        // Logo visibility depends only on LogoVisibility for this context, not on any option.
        boolean hideLogo = LogoVisibility.isHidden(context1);
        if (hideLogo)
        {
            uisettings.logoView.setVisibility(View.GONE);
        } else
        {
            uisettings.logoView.setVisibility(View.VISIBLE);
        }
        uisettings.setLogoGravity(invmapoptions.getLogoGravity());
        // Logo margins come from the options in left, top, right, bottom order, otherwise six dp
        // on each side.
        int[] logoMargins = invmapoptions.getLogoMargins();
        if (logoMargins != null)
        {
            uisettings.setLogoMargins(logoMargins[0], logoMargins[1], logoMargins[2], logoMargins[3]);
        } else
        {
            int logoMargin = (int) resources.getDimension(R.dimen.inv_six_dp);
            uisettings.setLogoMargins(logoMargin, logoMargin, logoMargin, logoMargin);
        }
        // Attribution visibility, gravity and margins are taken from the options. Without a margin
        // array, the left margin is ninety-two dp and the other three are four dp.
        uisettings.logoImage.setVisibility(invmapoptions.attributionEnabled ? View.VISIBLE : View.GONE);
        int attributionGravity = invmapoptions.attributionGravity;
        View attribution = uisettings.logoImage;
        FrameLayout.LayoutParams attributionParams = (FrameLayout.LayoutParams) attribution.getLayoutParams();
        attributionParams.gravity = attributionGravity;
        attribution.setLayoutParams(attributionParams);
        int[] attributionMargins = invmapoptions.scaleBarMargins;
        if (attributionMargins != null)
        {
            int left = attributionMargins[0];
            int top = attributionMargins[1];
            int right = attributionMargins[2];
            int bottom = attributionMargins[3];
            UiSettings.applyMargins(uisettings.logoImage, uisettings.attributionMargins, left, top, right, bottom);
        } else
        {
            Resources resources1 = context1.getResources();
            int fourDp = (int) resources1.getDimension(R.dimen.inv_four_dp);
            int ninetyTwoDp = (int) resources1.getDimension(R.dimen.inv_ninety_two_dp);
            UiSettings.applyMargins(uisettings.logoImage, uisettings.attributionMargins, ninetyTwoDp, fourDp, fourDp, fourDp);
        }
        // A tint of -1 is replaced by the theme's attribution colour. If the resulting colour has
        // zero alpha, the bundled blue is used instead. In every case the pressed state and the
        // default state share one colour, so a fully transparent tint becomes blue in both states.
        int tintColor = invmapoptions.attributionTint;
        if (tintColor == -1)
        {
            tintColor = ThemeColors.getAttributionColor(context1);
        }
        if (Color.alpha(tintColor) == 0)
        {
            ImageView attributionView = uisettings.logoImage;
            int blue = ContextCompat.getColor(attributionView.getContext(), R.color.inv_blue);
            int[] colors = {blue, blue};
            int[] defaultState = new int[0];
            // The pressed-state entry must come first because a ColorStateList matches its state
            // sets in order, and the empty set matches every state; listed first, it would hide
            // the pressed entry.
            int[][] states = {{android.R.attr.state_pressed}, defaultState};
            ImageViewCompat.setImageTintList(attributionView, new ColorStateList(states, colors));
        } else
        {
            ImageView attributionView = uisettings.logoImage;
            int[] defaultState = new int[0];
            int[][] states = {{android.R.attr.state_pressed}, defaultState};
            int[] colors = {tintColor, tintColor};
            ImageViewCompat.setImageTintList(attributionView, new ColorStateList(states, colors));
        }
        // The scale bar is placed bottom-start. Its left margin is taken from
        // uisettings.getLogoOffset() and its other three margins are zero.
        uisettings.setScaleBarVisible(invmapoptions.getScaleBarVisible());
        View scaleBar = uisettings.scaleBar;
        FrameLayout.LayoutParams scaleBarParams = (FrameLayout.LayoutParams) scaleBar.getLayoutParams();
        // bottom | start
        scaleBarParams.gravity = 8388691;
        scaleBar.setLayoutParams(scaleBarParams);
        UiSettings.applyMargins(uisettings.scaleBar, new int[4], uisettings.getLogoOffset(), 0, 0, 0);
        uisettings.logoClickEnabled = invmapoptions.getLogoClickEnabled();
        uisettings.focalPointCenter = invmapoptions.getFocalPointCenter();
        // Passing the current camera position here lets UiSettings start from the camera state set
        // at the top of this method, rather than waiting for a camera change.
        CameraPosition position = cameraTransform.readCameraPosition();
        uiSettings.onCameraChanged(position, null);
        // debugEnabled keeps the flag for later reads, while the native view receives it
        // immediately.
        boolean debugActive = debugEnabled = invmapoptions.debugEnabled;
        nativeMapView.setDebugActive(debugActive);
        // A non-empty styleUri becomes the file source's API base URL. It is applied only when
        // checkState returns false, the same guard used by clearShapes and setPadding.
        String apiBaseUrl = invmapoptions.styleUri;
        if (!TextUtils.isEmpty(apiBaseUrl))
        {
            NativeMapView nativemapview = nativeMapView;
            if (!nativemapview.checkState("setApiBaseUrl"))
            {
                nativemapview.fileSource.setApiBaseUrl(apiBaseUrl);
            }
        }
        // Disabling prefetch is expressed as a prefetch zoom delta of 0; otherwise the options'
        // delta is passed through unchanged.
        if (!invmapoptions.prefetchesTiles)
        {
            nativeMapView.setPrefetchZoomDelta(0);
        } else
        {
            nativeMapView.setPrefetchZoomDelta(invmapoptions.prefetchZoomDelta);
        }
        // Adds this map's dispatchers to the view's map controller. InaviMapInterfaceImpl adds
        // further handlers to the same lists.
        mapViewContainer.mapView.mapController.clickHandlers.add(clickDispatcher);
        mapViewContainer.mapView.mapController.longClickHandlers.add(longClickDispatcher);
        mapViewContainer.mapView.mapController.doubleClickReceivers.add(mapHolder);
        setSymbolScale(invmapoptions.getSymbolScale());
        // A custom style in the options wins and is copied by name and ID. Only when there is none
        // is the callback consulted, and only if the SDK has saved styles; an empty saved list
        // leaves customMapStyle as it was.
        MapStyle mapstyle = invmapoptions.getCustomMapStyle();
        if (mapstyle != null)
        {
            String styleName = mapstyle.getStyleName();
            String styleID = mapstyle.getStyleID();
            customMapStyle = new MapStyle(styleName, styleID);
        } else
        if (custommapstylecallback != null)
        {
            List<MapStyle> savedStyles = InaviMapSdk.getInstance(context).getSavedCustomMapStyles();
            if (!savedStyles.isEmpty())
            {
                customMapStyle = custommapstylecallback.getCustomMapStyle(savedStyles);
            }
        }
        // The map type and the indoor flag are only stored here. The type takes effect at the next
        // style load, and indoor state is first computed when the camera next goes idle or a style
        // finishes loading.
        mapType = invmapoptions.getMapType();
        enabledIndoorMap = invmapoptions.getEnabledIndoorMap();
        addOnCameraIdleListener(cameraIdleHandler);
    }

    /**
     * Finishes a style load. It records the source URLs, pushes the map type, completes the
     * pending LoadedStyle once, restores location display and drains the queued style callbacks.
     * It then re-evaluates indoor state and the indoor tile source.
     */
    public final void applyStyleLayers()
    {
        // Joins the URL of every source that has one, in source order, each followed by "|"; two
        // vector sources give "u1|u2|". The result is saved under "INVSourceUrl" only when it is
        // non-empty and differs from the stored value, which avoids a redundant write.
        List list = nativeMapView.getSources();
        if (!nativeMapView.destroyed && list != null)
        {
            StringBuilder stringbuilder = new StringBuilder();
            for (Source source : (List<Source>) list)
            {
                if (source instanceof VectorSource)
                {
                    VectorSource vectorsource = (VectorSource) source;
                    vectorsource.checkThread();
                    if (!TextUtils.isEmpty(vectorsource.nativeGetUrl()))
                    {
                        vectorsource.checkThread();
                        stringbuilder.append(vectorsource.nativeGetUrl());
                        stringbuilder.append("|");
                        // continue skips the remaining type checks once a URL has been appended. A
                        // source with an empty URL falls through the checks and contributes
                        // nothing.
                        continue;
                    }
                }
                if (source instanceof GeoJsonSource)
                {
                    GeoJsonSource geojsonsource = (GeoJsonSource) source;
                    geojsonsource.checkThread();
                    if (!TextUtils.isEmpty(geojsonsource.nativeGetUrl()))
                    {
                        geojsonsource.checkThread();
                        stringbuilder.append(geojsonsource.nativeGetUrl());
                        stringbuilder.append("|");
                        continue;
                    }
                }
                if (source instanceof RasterSource)
                {
                    RasterSource rastersource = (RasterSource) source;
                    rastersource.checkThread();
                    if (!TextUtils.isEmpty(rastersource.nativeGetUrl()))
                    {
                        rastersource.checkThread();
                        stringbuilder.append(rastersource.nativeGetUrl());
                        stringbuilder.append("|");
                        continue;
                    }
                }
                if (source instanceof RasterDemSource)
                {
                    RasterDemSource rasterdemsource = (RasterDemSource) source;
                    rasterdemsource.checkThread();
                    if (!TextUtils.isEmpty(rasterdemsource.nativeGetUrl()))
                    {
                        rasterdemsource.checkThread();
                        stringbuilder.append(rasterdemsource.nativeGetUrl());
                        stringbuilder.append("|");
                    }
                }
            }

            if (!TextUtils.isEmpty(stringbuilder) && !PreferenceStore.getString("INVSourceUrl", "").equals(stringbuilder.toString()))
            {
                PreferenceStore.putString("INVSourceUrl", stringbuilder.toString());
            }
        }
        // The map type is pushed on every call, not only when it changed. appliedMapType is
        // updated so that setStyleUrl can later tell whether a same-URL request still needs a type
        // change.
        Logger.i("HybridStyle", "InaviMap::checkLayersForMapType currentMapType = " + appliedMapType + ", mapType = " + mapType);
        NativeMapView nativemapview = nativeMapView;
        if (!nativemapview.destroyed)
        {
            nativemapview.setMapType(mapType);
            appliedMapType = mapType;
        }
        if (!nativeMapView.destroyed)
        {
            LoadedStyle loadedstyle = loadedStyle;
            if (loadedstyle != null)
            {
                if (!loadedstyle.fullyLoaded)
                {
                    // fullyLoaded is set before the sources are added, so this block runs once per
                    // LoadedStyle. setStyleUrl creates a new LoadedStyle, with the flag false, for
                    // each new URL. Each source is added to the native map and indexed by its id.
                    loadedstyle.fullyLoaded = true;
                    for (Source source : (ArrayList<Source>) loadedstyle.styleSpec.sources)
                    {
                        loadedstyle.checkState("addSource");
                        ((NativeMapView) loadedstyle.nativeMap).addSource(source);
                        loadedstyle.sources.put(source.getId(), source);
                    }
                    // Queued layers and images are rejected.
                    Iterator layerIterator = loadedstyle.styleSpec.layers.iterator();
                    if (layerIterator.hasNext())
                    {
                        layerIterator.next().getClass();
                        throw new ClassCastException();
                    }
                    Iterator imageIterator = loadedstyle.styleSpec.images.iterator();
                    if (imageIterator.hasNext())
                    {
                        imageIterator.next().getClass();
                        throw new ClassCastException();
                    }
                }
                // Location display is reloaded on every style completion. The icon shape is
                // attached, and its tracking helper registered, only while the shape is not yet
                // attached; the current tracking mode is replayed every time.
                locationComponent.reload();
                LocationIcon locationicon = locationIcon;
                if (!locationicon.shape.isAttached())
                {
                    addOnUserTrackingModeChangedListener(locationicon.userTrackingHelper);
                    locationicon.shape.setMap(this);
                }
                locationicon.userTrackingHelper.onTrackingModeChanged(locationicon.trackingMode);
                // The pending listener runs before queued tasks such as a PendingLocationProvider,
                // and both receive the same LoadedStyle. refreshIndoor follows, so indoor tiles
                // can be set now that the style counts as loaded.
                OnMapLoadedListener listener = pendingStyleListener;
                if (listener != null)
                {
                    listener.onStyleLoaded(loadedStyle);
                }
                for (OnMapLoadedListener task : (ArrayList<OnMapLoadedListener>) pendingStyleTasks)
                {
                    task.onStyleLoaded(loadedStyle);
                }
                refreshIndoor();
            } else
            if (SdkFlags.initialized)
            {
                throw new MapErrorException("No style to provide.");
            }
            // The listener and the tasks are dropped after one delivery, so a queued task runs at
            // most once. While the native view is destroyed, they are kept.
            pendingStyleListener = null;
            pendingStyleTasks.clear();
        }
        // Runs even when the native view is destroyed, because updateIndoorTileSource itself
        // returns early unless the style is fully loaded.
        updateIndoorTileSource();
    }

    /**
     * Builds bounds from the view's four corners projected to coordinates. Each corner goes to the
     * east or west side according to its initial great-circle bearing from the screen center. The
     * farthest corner on each side, measured eastward or westward in longitude, sets that edge,
     * while latitudes take the plain maximum and minimum.
     */
    public final LatLngBounds getVisibleBounds()
    {
        Projection projection1 = projection;
        float width = projection1.mapView.getWidth();
        float height = projection1.mapView.getHeight();
        // The center point is (width/2, height/2); a 1080 by 1920 view gives (540, 960).
        LatLng center = projection1.getLatLngFromPoint(new PointF((width - 0.0F) / 2.0F + 0.0F, (height - 0.0F) / 2.0F + 0.0F));
        LatLng topLeft = projection1.getLatLngFromPoint(new PointF(0.0F, 0.0F));
        LatLng topRight = projection1.getLatLngFromPoint(new PointF(width, 0.0F));
        LatLng bottomRight = projection1.getLatLngFromPoint(new PointF(width, height));
        LatLng bottomLeft = projection1.getLatLngFromPoint(new PointF(0.0F, height));
        ArrayList arraylist = new ArrayList();
        arraylist.add(topRight);
        arraylist.add(bottomRight);
        arraylist.add(bottomLeft);
        arraylist.add(topLeft);
        // north and south start at the opposite extremes, so the first corner replaces both.
        double north = -90D;
        double south = 90D;
        double maxWestDistance = 0.0D;
        double maxEastDistance = 0.0D;
        double east = 0.0D;
        double west = 0.0D;
        for (LatLng corner : (ArrayList<LatLng>) arraylist)
        {
            // Degrees are reduced modulo 360 and converted to radians for the standard
            // initial-bearing formula atan2(sin Δλ·cos φ2, cos φ1·sin φ2 − sin φ1·cos φ2·cos Δλ),
            // with φ1 the center and φ2 the corner.
            double centerLng = center.longitude % 360D * Math.PI / 180D;
            double cornerLng = corner.longitude % 360D * Math.PI / 180D;
            double centerLat = center.latitude % 360D * Math.PI / 180D;
            double cornerLat = corner.latitude % 360D * Math.PI / 180D;
            double deltaLng = cornerLng - centerLng;
            double y = Math.sin(deltaLng) * Math.cos(cornerLat);
            double cosCenterLat = Math.cos(centerLat);
            double sinCornerCosCenter = Math.sin(cornerLat) * cosCenterLat;
            double sinCenterLat = Math.sin(centerLat);
            double cosCornerSinCenter = Math.cos(cornerLat) * sinCenterLat;
            // Bearing from the center to the corner decides whether it widens the east or the west edge.
            if (Math.atan2(y, sinCornerCosCenter - Math.cos(deltaLng) * cosCornerSinCenter) % 6.283185307179586D * 180D / Math.PI >= 0.0D)
            {
                double cornerLongitude = corner.longitude;
                double centerLongitude = center.longitude;
                // Measures the eastward gap in longitude. When the corner is not numerically east
                // of the center, the gap wraps through the antimeridian: center 179 and corner
                // -179 give 358, then 360 − 358 = 2 degrees east.
                double distance = Math.abs(cornerLongitude - centerLongitude);
                if (!(cornerLongitude > centerLongitude))
                {
                    distance = 360D - distance;
                }
                if (distance > maxEastDistance)
                {
                    east = corner.longitude;
                    maxEastDistance = distance;
                }
            } else
            {
                // Measures the westward gap the same way: center -179 and corner 179 give 358,
                // then 2 degrees west.
                double centerLongitude = center.longitude;
                double cornerLongitude = corner.longitude;
                double distance = Math.abs(centerLongitude - cornerLongitude);
                if (!(centerLongitude > cornerLongitude))
                {
                    distance = 360D - distance;
                }
                if (distance > maxWestDistance)
                {
                    west = corner.longitude;
                    maxWestDistance = distance;
                }
            }
            double latitude = corner.latitude;
            if (north < latitude)
            {
                north = latitude;
            }
            if (south > latitude)
            {
                south = latitude;
            }
        }

        // When the east edge is numerically below the west edge, the box crosses the antimeridian
        // and 360 is added to east; east -179 with west 178 produces east 181.
        return east < west ? LatLngBounds.from(north, east + 360D, south, west) : LatLngBounds.from(north, east, south, west);
    }

    /**
     * Chooses and loads a style. A custom style with a matching saved authorized entry uses that
     * entry's URL; otherwise the map type picks one of four stored URLs. Hybrid and Satellite
     * share one URL, as do their hillshade variants, so switching between them reaches
     * setStyleUrl's same-URL branch, which only pushes the new map type. A missing or empty stored
     * URL loads nothing.
     */
    public final void loadStyle(OnMapLoadedListener onmaploadedlistener)
    {
        InaviMapSdk.getInstance(context);
        MapStyle mapstyle = customMapStyle;
        AuthMapStyle authmapstyle = null;
        if (mapstyle != null)
        {
            // The authorized styles are deserialized from the preference store through a Gson
            // TypeToken. A missing entry is treated as an empty list, and the first entry matching
            // by equalsTo is used.
            List list = (List) PreferenceStore.get("KEY_AUTH_MAP_STYLES", new TypeToken<List<AuthMapStyle>>() {});
            for (AuthMapStyle candidate : (List<AuthMapStyle>) (list == null ? Collections.<AuthMapStyle>emptyList() : list))
            {
                if (mapstyle.equalsTo(candidate))
                {
                    authmapstyle = candidate;
                    break;
                }
            }
        }
        if (authmapstyle != null)
        {
            // An authorized URL is used whatever mapType is; setStyleUrl still reconciles the map
            // type when that URL is already current.
            setStyleUrl(authmapstyle.getStyleURL(), onmaploadedlistener);
            return;
        }
        // The switch overwrites this initial read for every listed type; only the default branch
        // keeps it.
        String s = PreferenceStore.getString("INVStyleUrl", null);
        switch (mapType)
        {
        case Normal:
            s = PreferenceStore.getString("INVStyleUrl", null);
            break;

        case NormalWithHillshade:
            s = PreferenceStore.getString("INVStyleHillshadingUrl", null);
            break;

        case Hybrid:
        case Satellite:
            s = PreferenceStore.getString("INVStyleHybridUrl", null);
            break;

        case HybridWithHillshade:
        case SatelliteWithHillshade:
            s = PreferenceStore.getString("INVStyleHillshadingHybridUrl", null);
            break;

        default:
            break;
        }
        if (!TextUtils.isEmpty(s))
        {
            setStyleUrl(s, onmaploadedlistener);
        }
    }

    public final void moveCamera(CameraUpdate cameraupdate)
    {
        cameraTransform.moveCamera(this, cameraupdate);
    }

    /**
     * Recomputes the indoor place, floor list and current floor from the camera position, then
     * pushes the tile URL and reports any change. With indoor disabled, all three are cleared.
     * Staying within the same place keeps the list and the floor untouched, so a floor the user
     * picked survives camera moves inside that place.
     */
    public final void refreshIndoor()
    {
        List<Floor> floors = null;
        if (!enabledIndoorMap)
        {
            indoorPlaceId = null;
            currentFloor = null;
            placeFloors.clear();
            updateIndoorTileSource();
            notifyIndoorChanged(false);
            return;
        }
        CameraPosition cameraposition = getCameraPosition();
        // findPlaceId maps the camera position to a place id. A null result clears the current
        // place, floor list and floor.
        Integer integer = indoorInfo.findPlaceId(cameraposition);
        if (integer == null)
        {
            indoorPlaceId = null;
            currentFloor = null;
            placeFloors.clear();
        } else
        if (!Objects.equals(indoorPlaceId, integer))
        {
            indoorPlaceId = integer;
            placeFloors.clear();
            // A place missing from indoorInfo, or one without a floor list, leaves placeFloors
            // empty while indoorPlaceId stays set, and setIndoorFloor then does nothing.
            Place place = indoorInfo.getPlace(integer);
            if (place != null)
            {
                floors = place.getFloorList().list;
            }
            if (floors != null)
            {
                placeFloors.addAll(floors);
            }
            // Entering a place restores the floor last chosen there through setIndoorFloor,
            // falling back to indoorInfo's default floor. For example, leaving place 5 while on
            // floor B1 and returning later shows B1 again.
            Floor floor = (Floor) selectedFloors.get(indoorPlaceId);
            if (floor != null)
            {
                currentFloor = floor;
            } else
            {
                currentFloor = indoorInfo.getDefaultFloor(indoorPlaceId.intValue());
            }
        }
        updateIndoorTileSource();
        notifyIndoorChanged(false);
    }

    /**
     * Restores UI settings, camera, debug flag, custom style and map type from a bundle. It does
     * not load a style; customMapStyle and mapType take effect at the next loadStyle. Missing
     * boolean and int keys read as false and 0, the Bundle defaults, except zoomRate, which
     * defaults to 1.0.
     */
    public final void restoreState(Bundle bundle)
    {
        CameraPosition cameraposition = (CameraPosition) bundle.getParcelable("inv_cameraPosition");
        UiSettings uisettings = uiSettings;
        uisettings.quickZoomEnabled = bundle.getBoolean("inv_horizontalScrollEnabled");
        uisettings.setZoomGesturesEnabled(bundle.getBoolean("inv_zoomEnabled"));
        uisettings.setScrollGesturesEnabled(bundle.getBoolean("inv_scrollEnabled"));
        uisettings.setRotateGesturesEnabled(bundle.getBoolean("inv_rotateEnabled"));
        uisettings.setTiltGesturesEnabled(bundle.getBoolean("inv_tiltEnabled"));
        uisettings.doubleTapEnabled = bundle.getBoolean("inv_doubleTapEnabled");
        uisettings.rotateLocked = bundle.getBoolean("inv_scaleAnimationEnabled");
        uisettings.zoomAnimationEnabled = bundle.getBoolean("inv_rotateAnimationEnabled");
        uisettings.flingEnabled = bundle.getBoolean("inv_flingAnimationEnabled");
        uisettings.pinchEnabled = bundle.getBoolean("inv_increaseRotateThreshold");
        uisettings.panEnabled = bundle.getBoolean("inv_disableRotateWhenScaling");
        uisettings.compassEnabled = bundle.getBoolean("inv_increaseScaleThreshold");
        uisettings.twoFingerTapEnabled = bundle.getBoolean("inv_quickZoom");
        uisettings.zoomScale = bundle.getFloat("inv_zoomRate", 1.0F);
        int paddingLeft = bundle.getInt("inv_uiComponentPaddingLeft");
        int paddingTop = bundle.getInt("inv_uiComponentPaddingTop");
        int paddingRight = bundle.getInt("inv_uiComponentPaddingRight");
        int paddingBottom = bundle.getInt("inv_uiComponentPaddingBottom");
        // The saved padding goes straight onto the UI container; the native content padding is not
        // touched here.
        uisettings.container.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        uisettings.setLocationButtonVisible(bundle.getBoolean("inv_locationEnabled"));
        View locationButton = uisettings.locationButton;
        int locationGravity = bundle.getInt("inv_locationGravity");
        FrameLayout.LayoutParams locationParams = (FrameLayout.LayoutParams) locationButton.getLayoutParams();
        locationParams.gravity = locationGravity;
        locationButton.setLayoutParams(locationParams);
        LocationButtonView locationButtonView = uisettings.locationButton;
        int[] locationMargins = new int[4];
        int locationMargin = bundle.getInt("inv_locationMargin");
        UiSettings.applyMargins(locationButtonView, locationMargins, locationMargin, locationMargin, locationMargin, locationMargin);
        uisettings.setCompassVisible(bundle.getBoolean("inv_compassEnabled"));
        int compassGravity = bundle.getInt("inv_compassGravity");
        View compass = uisettings.compass;
        FrameLayout.LayoutParams compassParams = (FrameLayout.LayoutParams) compass.getLayoutParams();
        compassParams.gravity = compassGravity;
        compass.setLayoutParams(compassParams);
        int compassMarginLeft = bundle.getInt("inv_compassMarginLeft");
        int compassMarginTop = bundle.getInt("inv_compassMarginTop");
        int compassMarginRight = bundle.getInt("inv_compassMarginRight");
        int compassMarginBottom = bundle.getInt("inv_compassMarginBottom");
        UiSettings.applyMargins(uisettings.compass, uisettings.paddings, compassMarginLeft, compassMarginTop, compassMarginRight, compassMarginBottom);
        boolean compassAlwaysShow = bundle.getBoolean("inv_compassAlwaysShow");
        CompassView compassView = uisettings.compass;
        compassView.isAnimating = compassAlwaysShow;
        compassView.setEnabled(compassView.isEnabled());
        // The compass image is rebuilt from the saved bytes through DrawableBitmaps.
        BitmapDrawable compassImage = DrawableBitmaps.fromByteArray(uisettings.compass.getContext(), bundle.getByteArray("inv_compassImage"));
        uisettings.compass.setCompassImage(compassImage);
        uisettings.setZoomControlVisible(bundle.getBoolean("inv_zoomControlEnabled"));
        View zoomControl = uisettings.zoomControl;
        int zoomControlGravity = bundle.getInt("inv_zoomControlGravity");
        FrameLayout.LayoutParams zoomParams = (FrameLayout.LayoutParams) zoomControl.getLayoutParams();
        zoomParams.gravity = zoomControlGravity;
        zoomControl.setLayoutParams(zoomParams);
        ZoomControlView zoomControlView = uisettings.zoomControl;
        int[] zoomMargins = new int[4];
        int zoomMargin = bundle.getInt("inv_zoomControlMargin");
        UiSettings.applyMargins(zoomControlView, zoomMargins, zoomMargin, zoomMargin, zoomMargin, zoomMargin);
        boolean logoEnabled = bundle.getBoolean("inv_logoEnabled");
        uisettings.logoView.setVisibility(logoEnabled ? View.VISIBLE : View.GONE);
        uisettings.setLogoGravity(bundle.getInt("inv_logoGravity"));
        uisettings.setLogoMargins(bundle.getInt("inv_logoMarginLeft"), bundle.getInt("inv_logoMarginTop"),
                bundle.getInt("inv_logoMarginRight"), bundle.getInt("inv_logoMarginBottom"));
        boolean attributionEnabled = bundle.getBoolean("inv_atrrEnabled");
        uisettings.logoImage.setVisibility(attributionEnabled ? View.VISIBLE : View.GONE);
        int attributionGravity = bundle.getInt("inv_attrGravity");
        View attribution = uisettings.logoImage;
        FrameLayout.LayoutParams attributionParams = (FrameLayout.LayoutParams) attribution.getLayoutParams();
        attributionParams.gravity = attributionGravity;
        attribution.setLayoutParams(attributionParams);
        int attributionMarginLeft = bundle.getInt("inv_attrMarginLeft");
        int attributionMarginTop = bundle.getInt("inv_attrMarginTop");
        int attributionMarginRight = bundle.getInt("inv_attrMarginRight");
        int attributionMarginBottom = bundle.getInt("inv_atrrMarginBottom");
        UiSettings.applyMargins(uisettings.logoImage, uisettings.attributionMargins, attributionMarginLeft, attributionMarginTop, attributionMarginRight, attributionMarginBottom);
        uisettings.setScaleBarVisible(bundle.getBoolean("inv_scaleBarEnabled"));
        View scaleBar = uisettings.scaleBar;
        int scaleBarGravity = bundle.getInt("inv_scaleBarGravity");
        FrameLayout.LayoutParams scaleBarParams = (FrameLayout.LayoutParams) scaleBar.getLayoutParams();
        scaleBarParams.gravity = scaleBarGravity;
        scaleBar.setLayoutParams(scaleBarParams);
        // As in applyMapOptions, the scale bar's left margin is taken from the logo offset, read
        // after the logo settings above have been restored.
        UiSettings.applyMargins(uisettings.scaleBar, new int[4], uisettings.getLogoOffset(), 0, 0, 0);
        uisettings.deselectMarkerOnTap = bundle.getBoolean("inv_deselectMarkerOnTap");
        // A saved focal point is applied and passed to the focal point listener; without one, the
        // current focal point stays as it is.
        PointF focalPoint = (PointF) bundle.getParcelable("inv_userFocalPoint");
        if (focalPoint != null)
        {
            uisettings.focalPoint = focalPoint;
            uisettings.focalPointListener.onPointUpdate(focalPoint);
        }
        uisettings.setLogoClickEnabled(bundle.getBoolean("inv_logoClickEnabled"));
        uisettings.setFocalPointCenter(bundle.getBoolean("inv_focalPointCenter"));
        // The camera is rebuilt field by field from the saved position, including its padding, and
        // moved through moveCamera. A missing position leaves the camera where it is.
        if (cameraposition != null)
        {
            double bearing = cameraposition.bearing;
            LatLng latlng = cameraposition.target;
            double tilt = cameraposition.tilt;
            double zoom = cameraposition.zoom;
            double ad[] = cameraposition.padding;
            moveCamera(CameraUpdate.newCameraPosition(new CameraPosition(latlng, zoom, tilt, bearing, ad)));
        }
        nativeMapView.setDebugActive(bundle.getBoolean("inv_debugActive"));
        // A missing key yields null, which clears any custom style.
        customMapStyle = (MapStyle) bundle.getParcelable("inv_savedCustomMapStyle");
        // The map type is saved as an enum ordinal, so reordering MapType changes what older
        // bundles restore to. An index outside the values array throws and is caught, giving
        // Normal; for example, 2 restores Satellite and 9 restores Normal.
        int i = bundle.getInt("inv_mapType", 0);
        try
        {
            mapType = MapType.values()[i];
        }
        catch (Exception exception)
        {
            mapType = MapType.Normal;
        }
    }

    /**
     * When the URL equals the current one, this only reconciles the map type and returns, leaving
     * the pending listener alone. Otherwise the old LoadedStyle is cleared and replaced by one
     * that is not yet fully loaded. Until applyStyleLayers completes it,
     * InaviMapInterfaceImpl.getLoadedStyle returns null and location providers are queued.
     */
    public final void setStyleUrl(String url, OnMapLoadedListener onmaploadedlistener)
    {
        if (currentStyleUrl.equals(url))
        {
            if (appliedMapType != mapType)
            {
                Logger.i("HybridStyle", "InaviMap::checkLayersForMapType currentMapType = " + appliedMapType + ", mapType = " + mapType);
                NativeMapView nativemapview = nativeMapView;
                if (!nativemapview.destroyed)
                {
                    nativemapview.setMapType(mapType);
                    appliedMapType = mapType;
                }
            }
            return;
        }
        StyleSpec stylespec = new StyleSpec();
        stylespec.styleUrl = url;
        // A null listener keeps whatever listener is already pending, so that listener is still
        // called once this style load completes.
        if (onmaploadedlistener != null)
        {
            pendingStyleListener = onmaploadedlistener;
        }
        // A null URL is stored as "", so a later call with "" takes the same-URL branch.
        currentStyleUrl = url == null ? "" : url;
        // Location display is turned off while the style is swapped; applyStyleLayers reloads it.
        locationComponent.disable();
        LoadedStyle loadedstyle = loadedStyle;
        if (loadedstyle != null)
        {
            loadedstyle.clear();
        }
        NativeMapView nativemapview = nativeMapView;
        loadedStyle = new LoadedStyle(stylespec, nativemapview);
        // With an empty or null URL, the final branch loads a minimal version 8 style with no
        // sources and no layers.
        if (!TextUtils.isEmpty(stylespec.styleUrl))
        {
            nativeMapView.setStyleUrl(stylespec.styleUrl);
        } else
        if (!TextUtils.isEmpty(null))
        {
            nativeMapView.setStyleJson(null);
        } else
        {
            nativeMapView.setStyleJson("{\"version\": 8,\"sources\": {},\"layers\": []}");
        }
    }

    /**
     * Keeps the native indoor tile source in line with indoor state. The native view is called
     * only when the URL differs from indoorTileUrl, the last one pushed. Nothing happens before
     * the style is fully loaded; applyStyleLayers calls this again afterwards.
     */
    public final void updateIndoorTileSource()
    {
        if (loadedStyle == null || !loadedStyle.fullyLoaded)
        {
            return;
        }
        String url = null;
        if (!enabledIndoorMap)
        {
            if (!TextUtils.equals(indoorTileUrl, null))
            {
                nativeMapView.setIndoorSourceUrl(null);
                indoorTileUrl = null;
            }
            return;
        }
        Integer placeId = indoorPlaceId;
        if (placeId != null)
        {
            Floor floor = currentFloor;
            if (floor != null)
            {
                String floorId = floor.getId();
                Place place = indoorInfo.getPlace(placeId);
                if (place != null)
                {
                    // The URL is the place's tile base URL with the place id, the floor id and
                    // "tile.json" appended as path segments; place 12 and floor F1 give
                    // base/12/F1/tile.json. A place unknown to indoorInfo leaves url null, which
                    // clears the source.
                    url = Uri.parse(place.getTileBaseUrl()).buildUpon().appendPath(placeId.toString()).appendPath(floorId)
                            .appendPath("tile.json").build().toString();
                }
                if (!TextUtils.equals(indoorTileUrl, url))
                {
                    nativeMapView.setIndoorSourceUrl(url);
                    indoorTileUrl = url;
                }
                return;
            }
        }
        // With no place or no current floor, the indoor source is cleared.
        if (!TextUtils.equals(indoorTileUrl, null))
        {
            nativeMapView.setIndoorSourceUrl(null);
            indoorTileUrl = null;
        }
    }

    /**
     * Reports indoor state to the listener. Without force, the report is skipped when the place
     * id, the current floor id and the list of floor ids all equal the last reported values. Ids
     * are compared, so new Floor objects with the same ids do not trigger a report. The listener
     * receives the live placeFloors list, which later refreshes clear and refill.
     */
    public final void notifyIndoorChanged(boolean force)
    {
        if (onIndoorChangedListener == null)
        {
            return;
        }
        Integer placeId = indoorPlaceId;
        Floor floor = currentFloor;
        String floorId;
        if (floor != null)
        {
            floorId = floor.getId();
        } else
        {
            floorId = null;
        }
        // Null floors in the list become null ids, so the comparison still covers them.
        ArrayList floorIds = new ArrayList(placeFloors.size());
        for (Floor placeFloor : (ArrayList<Floor>) placeFloors)
        {
            floorIds.add(placeFloor != null ? placeFloor.getId() : null);
        }
        if (!force && Objects.equals(lastIndoorPlaceId, placeId) && Objects.equals(lastIndoorFloorId, floorId) && Objects.equals(lastFloorIds, floorIds))
        {
            return;
        }
        lastIndoorPlaceId = placeId;
        lastIndoorFloorId = floorId;
        lastFloorIds = floorIds;
        onIndoorChangedListener.onIndoorChanged(indoorPlaceId, placeFloors, currentFloor);
    }

    /**
     * Fits bounds with the given padding in left, top, right, bottom order while keeping the
     * camera's current bearing and tilt. getCameraFitBounds below uses a bearing and tilt of 0
     * instead.
     */
    public final CameraPosition computeCameraForBounds(LatLngBounds latlngbounds, int ai[])
    {
        double bearing = ((NativeMapView) cameraTransform.nativeMap).getBearing();
        double pitch = ((NativeMapView) cameraTransform.nativeMap).getTilt();
        return nativeMapView.getCameraForBounds(latlngbounds, ai, bearing, pitch);
    }

    /**
     * Listener registration goes straight into the dispatcher's lists, with no duplicate check.
     */
    public final void addOnCameraChangeListener(OnCameraChangeListener oncamerachangelistener)
    {
        cameraEventDispatcher.changeListeners.add(oncamerachangelistener);
    }

    public final void addOnCameraIdleListener(OnCameraIdleListener oncameraidlelistener)
    {
        cameraEventDispatcher.idleListeners.add(oncameraidlelistener);
    }

    public final void addOnLocationChangedListener(LocationProvider.OnLocationChangedListener onlocationchangedlistener)
    {
        locationComponent.locationListeners.add(onlocationchangedlistener);
    }

    public final void addOnUserTrackingModeChangedListener(OnUserTrackingModeChangedListener onusertrackingmodechangedlistener)
    {
        locationComponent.modeListeners.add(onusertrackingmodechangedlistener);
    }

    public final void cancelTransitions()
    {
        cameraTransform.cancelTransitions();
    }

    /**
     * Detaches every shape except markers; null entries are skipped. Iterating over a clone keeps
     * the loop's indices stable whatever detaching does to the live array. Nothing happens when
     * checkState returns true.
     */
    public final void clearShapes()
    {
        NativeMapView nativemapview = nativeMapView;
        if (!nativemapview.checkState("clearShapes"))
        {
            LongSparseArray longsparsearray = nativemapview.shapes.clone();
            for (int i = 0; i < longsparsearray.size(); i++)
            {
                InvShape invshape = (InvShape) longsparsearray.get(longsparsearray.keyAt(i));
                if (!(invshape instanceof MarkerShape) && invshape != null)
                {
                    invshape.setMap(null);
                }
            }

        }
    }

    /**
     * Uses the padding currently on the native camera, with zero bearing and tilt.
     */
    public final CameraPosition getCameraFitBounds(LatLngBounds latlngbounds)
    {
        int ai[] = getPadding();
        return nativeMapView.getCameraForBounds(latlngbounds, ai, 0.0D, 0.0D);
    }

    public final CameraPosition getCameraFitBounds(LatLngBounds latlngbounds, int left, int top, int right, int bottom)
    {
        int ai[] = new int[4];
        ai[0] = left;
        ai[1] = top;
        ai[2] = right;
        ai[3] = bottom;
        return nativeMapView.getCameraForBounds(latlngbounds, ai, 0.0D, 0.0D);
    }

    /**
     * Returns the controller's cached position, reading it from the native map only when the cache
     * is null.
     */
    public final CameraPosition getCameraPosition()
    {
        CameraController cameracontroller = cameraTransform;
        if (cameracontroller.cameraPosition == null)
        {
            cameracontroller.cameraPosition = cameracontroller.readCameraPosition();
        }
        return cameracontroller.cameraPosition;
    }

    public final LatLngBounds getConstraintBounds()
    {
        return nativeMapView.getConstraintBounds();
    }

    public final MapStyle getCustomMapStyle()
    {
        return customMapStyle;
    }

    public final boolean getEnabledIndoorMap()
    {
        return enabledIndoorMap;
    }

    public final float getHeight()
    {
        return projection.mapView.getHeight();
    }

    public final LocationIcon getLocationIcon()
    {
        return locationIcon;
    }

    /**
     * Returns null while locationComponent is unset.
     */
    public final LocationProvider getLocationProvider()
    {
        if (locationComponent != null)
        {
            return locationComponent.locationProvider;
        } else
        {
            return null;
        }
    }

    public final MapType getMapType()
    {
        return mapType;
    }

    public final double getMaxTilt()
    {
        return ((NativeMapView) cameraTransform.nativeMap).getMaxPitch();
    }

    public final double getMaxZoom()
    {
        return ((NativeMapView) cameraTransform.nativeMap).getMaxZoom();
    }

    public final double getMinTilt()
    {
        return ((NativeMapView) cameraTransform.nativeMap).getMinPitch();
    }

    public final double getMinZoom()
    {
        return ((NativeMapView) cameraTransform.nativeMap).getMinZoom();
    }

    public final OnMapClickListener getOnMapClickListener()
    {
        return onMapClickListener;
    }

    public final OnMapDoubleClickListener getOnMapDoubleClickListener()
    {
        return onMapDoubleClickListener;
    }

    public final OnMapLongClickListener getOnMapLongClickListener()
    {
        return onMapLongClickListener;
    }

    /**
     * The native padding doubles are truncated to ints in left, top, right, bottom order; 12.7
     * becomes 12.
     */
    public final int[] getPadding()
    {
        double ad[] = ((NativeMapView) projection.nativeMap).getCameraPosition().padding;
        return (new int[] {
            (int)ad[0], (int)ad[1], (int)ad[2], (int)ad[3]
        });
    }

    public final Projection getProjection()
    {
        return projection;
    }

    public final double getSymbolScale()
    {
        return nativeMapView.getSymbolScale();
    }

    public final UiSettings getUiSettings()
    {
        return uiSettings;
    }

    public final UserTrackingMode getUserTrackingMode()
    {
        return locationComponent.getTrackingMode();
    }

    public final float getWidth()
    {
        return projection.mapView.getWidth();
    }

    public final List<Poi> pickPois(RectF rectf)
    {
        return nativeMapView.pickPois(rectf);
    }

    public final void removeOnCameraChangeListener(OnCameraChangeListener oncamerachangelistener)
    {
        CameraEventDispatcher dispatcher = cameraEventDispatcher;
        // The contains check makes removing an unregistered listener a no-op.
        if (dispatcher.changeListeners.contains(oncamerachangelistener))
        {
            dispatcher.changeListeners.remove(oncamerachangelistener);
        }
    }

    public final void removeOnCameraIdleListener(OnCameraIdleListener oncameraidlelistener)
    {
        CameraEventDispatcher dispatcher = cameraEventDispatcher;
        if (dispatcher.idleListeners.contains(oncameraidlelistener))
        {
            dispatcher.idleListeners.remove(oncameraidlelistener);
        }
    }

    public final void removeOnLocationChangedListener(LocationProvider.OnLocationChangedListener onlocationchangedlistener)
    {
        locationComponent.locationListeners.remove(onlocationchangedlistener);
    }

    public final void removeOnUserTrackingModeChangedListener(OnUserTrackingModeChangedListener onusertrackingmodechangedlistener)
    {
        locationComponent.modeListeners.remove(onusertrackingmodechangedlistener);
    }

    public final void setCameraPosition(CameraPosition cameraposition)
    {
        moveCamera(CameraUpdate.newCameraPosition(cameraposition));
    }

    public final void setConstraintBounds(LatLngBounds latlngbounds)
    {
        nativeMapView.setConstraintBounds(latlngbounds);
    }

    /**
     * Reloads the style only when the new value differs: the identity check covers setting the
     * same instance or null twice, and equals covers a distinct but equal instance. The stored
     * style is a new MapStyle built from the name and ID. Clearing to null reloads the stored URL
     * for the current map type.
     */
    public final void setCustomMapStyle(MapStyle mapstyle)
    {
        if (customMapStyle == mapstyle)
        {
            return;
        }
        if (customMapStyle == null || !customMapStyle.equals(mapstyle))
        {
            if (mapstyle != null)
            {
                customMapStyle = new MapStyle(mapstyle.getStyleName(), mapstyle.getStyleID());
            } else
            {
                customMapStyle = null;
            }
            // loadStyle(null) passes no listener, so any listener already pending remains the one
            // notified.
            loadStyle(null);
            return;
        } else
        {
            return;
        }
    }

    /**
     * Only a real toggle does anything. refreshIndoor then sets or clears indoor state and the
     * tile source at once, rather than waiting for the camera to go idle.
     */
    public final void setEnabledIndoorMap(boolean enabled)
    {
        if (enabledIndoorMap == enabled)
        {
            return;
        } else
        {
            enabledIndoorMap = enabled;
            refreshIndoor();
            return;
        }
    }

    /**
     * Selects a floor of the current place by id. The floor must appear in placeFloors and a
     * current floor must already be set; otherwise nothing changes. The list's own element becomes
     * currentFloor and is remembered under the place id in selectedFloors, which refreshIndoor
     * uses when the camera enters the place again.
     */
    public final void setIndoorFloor(Floor floor)
    {
        if (indoorPlaceId != null && !placeFloors.isEmpty())
        {
            Iterator iterator = placeFloors.iterator();
            Floor matchedFloor;
            do
            {
                if (!iterator.hasNext())
                {
                    return;
                }
                matchedFloor = (Floor) iterator.next();
            } while (matchedFloor == null || !floor.getId().equals(matchedFloor.getId()));
            // currentFloor is checked only after a match is found. The second pass returns the
            // list's element with the matching id and skips entries whose id is null.
            if (indoorPlaceId != null && currentFloor != null)
            {
                Iterator iterator1 = placeFloors.iterator();
                Floor selectedFloor;
                do
                {
                    if (!iterator1.hasNext())
                    {
                        return;
                    }
                    selectedFloor = (Floor) iterator1.next();
                } while (selectedFloor == null || selectedFloor.getId() == null || !selectedFloor.getId().equals(matchedFloor.getId()));
                currentFloor = selectedFloor;
                selectedFloors.put(indoorPlaceId, selectedFloor);
                updateIndoorTileSource();
                notifyIndoorChanged(false);
            }
        }
    }

    /**
     * A non-null provider is wrapped in a PendingLocationProvider. With a fully loaded style it is
     * applied now; otherwise it is queued and applied once by applyStyleLayers. A null provider
     * detaches the current one and resets tracking to None immediately.
     */
    public final void setLocationProvider(LocationProvider locationprovider)
    {
        if (locationprovider != null)
        {
            PendingLocationProvider pendinglocationprovider = new PendingLocationProvider(this, locationprovider);
            LoadedStyle loadedstyle = loadedStyle;
            if (loadedstyle != null && loadedstyle.fullyLoaded)
            {
                pendinglocationprovider.onStyleLoaded(loadedstyle);
            } else
            {
                pendingStyleTasks.add(pendinglocationprovider);
            }
        } else
        {
            LocationComponent locationcomponent = locationComponent;
            locationcomponent.setLocationProvider(null);
            locationcomponent.setTrackingMode(UserTrackingMode.None);
        }
    }

    /**
     * Changing the type drops any custom style, so loadStyle picks the stored URL for the new
     * type. Setting the same type is a no-op.
     */
    public final void setMapType(MapType maptype)
    {
        if (mapType == maptype)
        {
            return;
        } else
        {
            mapType = maptype;
            customMapStyle = null;
            loadStyle(null);
            return;
        }
    }

    /**
     * Uses the same inclusive ranges as applyMapOptions, 0 to 60 for tilt and 1 to 20 for zoom.
     * Out-of-range values are logged and ignored; setMaxTilt(75) keeps the previous maximum.
     */
    public final void setMaxTilt(double maxTilt)
    {
        if (maxTilt < 0.0D || maxTilt > 60D)
        {
            Logger.e("INV-Transform", "Not setting maxPitchPreference, value is in unsupported range: " + maxTilt);
            return;
        } else
        {
            ((NativeMapView) cameraTransform.nativeMap).setMaxPitch(maxTilt);
            return;
        }
    }

    public final void setMaxZoom(double maxZoom)
    {
        if (maxZoom < 1.0D || maxZoom > 20D)
        {
            Logger.e("INV-Transform", "Not setting maxZoomPreference, value is in unsupported range: " + maxZoom);
            return;
        } else
        {
            ((NativeMapView) cameraTransform.nativeMap).setMaxZoom(maxZoom);
            return;
        }
    }

    public final void setMinTilt(double minTilt)
    {
        if (minTilt < 0.0D || minTilt > 60D)
        {
            Logger.e("INV-Transform", "Not setting minPitchPreference, value is in unsupported range: " + minTilt);
            return;
        } else
        {
            ((NativeMapView) cameraTransform.nativeMap).setMinPitch(minTilt);
            return;
        }
    }

    public final void setMinZoom(double minZoom)
    {
        if (minZoom < 1.0D || minZoom > 20D)
        {
            Logger.e("INV-Transform", "Not setting minZoomPreference, value is in unsupported range: " + minZoom);
            return;
        } else
        {
            ((NativeMapView) cameraTransform.nativeMap).setMinZoom(minZoom);
            return;
        }
    }

    /**
     * A new non-null listener gets a forced report of the current state at once, even if it equals
     * the last report. Passing null only removes the listener.
     */
    public final void setOnIndoorChangedListener(OnIndoorChangedListener onindoorchangedlistener)
    {
        onIndoorChangedListener = onindoorchangedlistener;
        if (onindoorchangedlistener != null)
        {
            notifyIndoorChanged(true);
        }
    }

    public final void setOnMapClickListener(OnMapClickListener onmapclicklistener)
    {
        onMapClickListener = onmapclicklistener;
    }

    public final void setOnMapDoubleClickListener(OnMapDoubleClickListener onmapdoubleclicklistener)
    {
        onMapDoubleClickListener = onmapdoubleclicklistener;
    }

    public final void setOnMapLongClickListener(OnMapLongClickListener onmaplongclicklistener)
    {
        onMapLongClickListener = onmaplongclicklistener;
    }

    /**
     * Writes the native content padding, but only when checkState returns false. It then pads the
     * UI container by the padding read back from the native camera position. Finally it re-applies
     * the stored logo, compass and attribution margins unchanged, so their layout params are set
     * again.
     */
    public final void setPadding(int left, int top, int right, int bottom)
    {
        Projection projection1 = projection;
        int[] padding = {left, top, right, bottom};
        double[] contentPadding = new double[4];
        for (int index = 0; index < 4; index++)
        {
            contentPadding[index] = padding[index];
        }
        NativeMapView nativemapview = (NativeMapView) projection1.nativeMap;
        if (!nativemapview.checkState("setContentPadding"))
        {
            nativemapview.contentPadding = contentPadding;
        }
        int[] appliedPadding = new int[4];
        UiSettings uisettings = uiSettings;
        double[] cameraPadding = ((NativeMapView) uisettings.projection.nativeMap).getCameraPosition().padding;
        appliedPadding[0] = (int) cameraPadding[0];
        appliedPadding[1] = (int) cameraPadding[1];
        appliedPadding[2] = (int) cameraPadding[2];
        appliedPadding[3] = (int) cameraPadding[3];
        uisettings.container.setPadding(appliedPadding[0], appliedPadding[1], appliedPadding[2], appliedPadding[3]);
        int[] logoMargins = uisettings.logoMargins;
        uisettings.setLogoMargins(logoMargins[0], logoMargins[1], logoMargins[2], logoMargins[3]);
        int[] compassMargins = uisettings.paddings;
        int compassLeft = compassMargins[0];
        int compassTop = compassMargins[1];
        int compassRight = compassMargins[2];
        int compassBottom = compassMargins[3];
        UiSettings.applyMargins(uisettings.compass, compassMargins, compassLeft, compassTop, compassRight, compassBottom);
        int[] attributionMargins = uisettings.attributionMargins;
        int attributionLeft = attributionMargins[0];
        int attributionTop = attributionMargins[1];
        int attributionRight = attributionMargins[2];
        int attributionBottom = attributionMargins[3];
        UiSettings.applyMargins(uisettings.logoImage, attributionMargins, attributionLeft, attributionTop, attributionRight, attributionBottom);
    }

    public final void setSymbolScale(double scale)
    {
        nativeMapView.setSymbolScale(scale);
    }

    /**
     * Ignored when there is no location provider. Moving to None from another mode disables the
     * component, and leaving None enables it. Switching between two modes other than None only
     * sets the mode.
     */
    public final void setUserTrackingMode(UserTrackingMode usertrackingmode)
    {
        if (getLocationProvider() == null)
        {
            return;
        }
        UserTrackingMode none = UserTrackingMode.None;
        if (usertrackingmode == none && locationComponent.getTrackingMode() != none)
        {
            LocationComponent locationcomponent = locationComponent;
            locationcomponent.checkInitialized();
            locationcomponent.tracking = false;
            locationcomponent.disable();
        } else
        if (usertrackingmode != none && locationComponent.getTrackingMode() == none)
        {
            LocationComponent locationcomponent = locationComponent;
            locationcomponent.checkInitialized();
            locationcomponent.tracking = true;
            locationcomponent.enable();
        }
        locationComponent.setTrackingMode(usertrackingmode);
    }

    public interface OnMapDoubleClickListener
    {
        boolean onMapDoubleClick(PointF point, LatLng coord);
    }

    public interface OnMapLongClickListener
    {
        void onMapLongClick(PointF point, LatLng coord);
    }

    public interface OnMapClickListener
    {
        void onMapClick(PointF point, LatLng coord);
    }

    /**
     * restoreState reads the type as an ordinal into values(), so the declaration order is part of
     * the saved state.
     */
    public enum MapType
    {
        Normal,
        Hybrid,
        Satellite,
        NormalWithHillshade,
        HybridWithHillshade,
        SatelliteWithHillshade
    }

    public interface OnCameraIdleListener
    {
        void onCameraIdle();
    }

    public interface OnIndoorChangedListener
    {
        void onIndoorChanged(Integer placeId, List<Floor> floors, Floor floor);
    }

    public interface OnCameraChangeListener
    {
        void onCameraChange(int reason);
    }

    /**
     * Gives other SDK components access to this map's gestures manager, loaded style and
     * controller listener lists through the InaviMapInterface contract.
     */
    public static class InaviMapInterfaceImpl implements InaviMapInterface
    {
        public InaviMapInterfaceImpl()
        {
        }

        @Override
        public final GesturesManager getGesturesManager(InaviMap map)
        {
            return map.mapViewContainer.mapView.mapController.gesturesManager;
        }

        @Override
        public final LoadedStyle getLoadedStyle(InaviMap map)
        {
            LoadedStyle loadedstyle = map.loadedStyle;
            // Returns null until applyStyleLayers has marked the style fully loaded, so callers
            // never see a style whose queued sources have not been added yet.
            return loadedstyle == null || !loadedstyle.fullyLoaded ? null : loadedstyle;
        }

        @Override
        public final void addFlingListener(InaviMap map, TrackingFlingListener listener)
        {
            map.mapViewContainer.mapView.mapController.flingListeners.add(listener);
        }

        @Override
        public final void addRotateListener(InaviMap map, TrackingRotateListener listener)
        {
            map.mapViewContainer.mapView.mapController.rotateListeners.add(listener);
        }

        @Override
        public final void addMoveListener(InaviMap map, TrackingMoveListener listener)
        {
            map.mapViewContainer.mapView.mapController.moveListeners.add(listener);
        }

        @Override
        public final void setGesturesManager(InaviMap map, GesturesManager manager)
        {
            InvMapView mapView = map.mapViewContainer.mapView;
            MapController controller = mapView.mapController;
            Context context = mapView.getContext();
            // The controller is re-initialized after the new gestures manager is set so it takes
            // effect.
            controller.setGesturesManager(manager);
            controller.initialize(context);
        }

        @Override
        public final void addMapClickListener(InaviMap map, MapClickHandler listener)
        {
            map.mapViewContainer.mapView.mapController.clickHandlers.add(listener);
        }

        @Override
        public final void addMapLongClickListener(InaviMap map, MapLongClickHandler listener)
        {
            map.mapViewContainer.mapView.mapController.longClickHandlers.add(listener);
        }

        @Override
        public void initialize()
        {
        }
    }

    public final Context context;
    public final CameraEventDispatcher cameraEventDispatcher;
    public final LocationIcon locationIcon;
    public final MapViewContainer mapViewContainer;
    public final CameraController cameraTransform;
    public final Projection projection;
    public boolean debugEnabled;
    /**
     * This class also reaches a native map through cameraTransform.nativeMap and
     * projection.nativeMap, cast to NativeMapView.
     */
    private final NativeMapView nativeMapView;
    public LocationComponent locationComponent;
    /**
     * setStyleUrl replaces this for each new URL; fullyLoaded turns true only in applyStyleLayers.
     */
    public LoadedStyle loadedStyle;
    public MapStyle customMapStyle;
    /**
     * Called once by applyStyleLayers, then cleared.
     */
    public OnMapLoadedListener pendingStyleListener;
    /**
     * Holds OnMapLoadedListener tasks waiting for the style; applyStyleLayers runs them and then
     * clears the list.
     */
    public final ArrayList pendingStyleTasks;
    /**
     * URL of the last requested style, or "" for none.
     */
    public String currentStyleUrl;
    /**
     * Map type last pushed to the native view; null before the first push.
     */
    public MapType appliedMapType;
    public MapType mapType;
    public IndoorInfo indoorInfo;
    /**
     * Maps each place id to the floor last chosen there through setIndoorFloor.
     */
    public final HashMap selectedFloors;
    public boolean enabledIndoorMap;
    public Integer indoorPlaceId;
    public Floor currentFloor;
    /**
     * Last URL sent to setIndoorSourceUrl, or null while the source is cleared; used to skip
     * native calls that would change nothing.
     */
    public String indoorTileUrl;
    public final ArrayList placeFloors;
    /**
     * Last values reported through notifyIndoorChanged; used to suppress duplicate reports.
     */
    public Integer lastIndoorPlaceId;
    public String lastIndoorFloorId;
    public ArrayList lastFloorIds;
    public final OnCameraIdleListener cameraIdleHandler;
    public final MapClickDispatcher clickDispatcher;
    public final MapLongClickDispatcher longClickDispatcher;
    public final MapHolder mapHolder;
    public OnIndoorChangedListener onIndoorChangedListener;
    public OnMapClickListener onMapClickListener;
    public OnMapDoubleClickListener onMapDoubleClickListener;
    public OnMapLongClickListener onMapLongClickListener;
    public final UiSettings uiSettings;
}
