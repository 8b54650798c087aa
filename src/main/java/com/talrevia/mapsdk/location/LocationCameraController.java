/*
 * Keeps the camera on the location in the Tracking and TrackingCompass modes. setTrackingMode
 * stores the mode and tells listeners when it changed. On entering tracking with a known location,
 * it also eases the camera there over 750 ms. latLngListener then moves the target to each
 * animated location, but skips updates while that ease runs. The constructor registers fling,
 * rotate and move listeners on the map, and setOptions keeps the move listener's ignoresTracking
 * in step with the options.
 */
package com.talrevia.mapsdk.location;

import android.content.Context;
import android.location.Location;

import com.talrevia.mapsdk.TrackingFlingListener;
import com.talrevia.mapsdk.TrackingRotateListener;
import com.talrevia.mapsdk.LocationCameraMoveListener;
import com.talrevia.mapsdk.LocationOptions;
import com.talrevia.mapsdk.LocationTransitionListener;
import com.talrevia.mapsdk.TrackingModeNotifier;
import com.talrevia.mapsdk.ResultCallback;
import com.talrevia.mapsdk.TrackingMoveListener;
import com.talrevia.mapsdk.geometry.LatLng;
import com.talrevia.mapsdk.maps.CameraAnimationType;
import com.talrevia.mapsdk.maps.CameraUpdate;
import com.talrevia.mapsdk.maps.InaviMap;
import com.talrevia.mapsdk.maps.InaviMapInterface;
import com.talrevia.mapsdk.maps.UserTrackingMode;

/**
 * Moves the camera with the location while tracking. Starting to track eases the camera to the
 * last location first; isTransitioning is set meanwhile, and animated values are ignored. A fling,
 * a pan or (in compass tracking) a rotation by the user ends tracking.
 */
public final class LocationCameraController {
    public final InaviMap inaviMap;
    public final TrackingModeNotifier trackingChangedListener;
    public final LocationCameraMoveListener cameraMoveListener;
    public final TrackingMoveListener moveListener = new TrackingMoveListener(this);
    public LocationOptions options;
    public UserTrackingMode trackingMode = UserTrackingMode.None;
    public boolean isTransitioning;
    /**
     * Follows the animated location with the camera target while tracking.
     */
    public final ResultCallback latLngListener;

    public LocationCameraController(Context context, InaviMap inaviMap, TrackingModeNotifier trackingChangedListener,
                                    LocationOptions options, LocationCameraMoveListener cameraMoveListener) {
        this.inaviMap = inaviMap;
        this.trackingChangedListener = trackingChangedListener;
        this.cameraMoveListener = cameraMoveListener;
        // The camera update and the change listener get the same reason -3 that the entering ease
        // uses.
        this.latLngListener = result -> {
            if (isTracking() && !isTransitioning) {
                inaviMap.moveCamera(CameraUpdate.targetTo((LatLng) result).setReason(-3));
                cameraMoveListener.owner.cameraChangeListener.onCameraChange(-3);
            }
        };
        InaviMapInterface mapInterface = new InaviMap.InaviMapInterfaceImpl();
        mapInterface.addFlingListener(inaviMap, new TrackingFlingListener(this));
        mapInterface.addRotateListener(inaviMap, new TrackingRotateListener(this));
        mapInterface.addMoveListener(inaviMap, moveListener);
        // A null options throws here, since setOptions reads trackingGesturesManagement at once.
        setOptions(options);
    }

    public void setOptions(LocationOptions options) {
        this.options = options;
        moveListener.ignoresTracking = options.trackingGesturesManagement;
    }

    public boolean isTracking() {
        return trackingMode == UserTrackingMode.Tracking || trackingMode == UserTrackingMode.TrackingCompass;
    }

    public void setTrackingMode(UserTrackingMode mode, Location lastLocation, LocationTransitionListener transitionListener) {
        boolean wasTracking = isTracking();
        // Setting the same mode again notifies no one, though the transition listener below is
        // still called.
        boolean changed = trackingMode != mode;
        trackingMode = mode;
        if (changed) {
            trackingChangedListener.onTrackingModeChanged(mode);
        }
        // The ease runs only when moving from a non-tracking mode into tracking. A switch between
        // Tracking and TrackingCompass, or a null lastLocation, skips it and finishes the
        // transition at once.
        if (isTracking() && !wasTracking && lastLocation != null) {
            isTransitioning = true;
            // Either callback clears isTransitioning. A cancelled ease, for example one replaced
            // by a new moveCamera, starts live following again but never calls transitionListener.
            inaviMap.moveCamera(CameraUpdate.targetTo(new LatLng(lastLocation))
                    .setAnimationType(CameraAnimationType.Easing, 750L)
                    .setReason(-3)
                    .setCancelCallback(() -> isTransitioning = false)
                    .setFinishCallback(() -> {
                        isTransitioning = false;
                        if (transitionListener != null) {
                            transitionListener.onTransitionFinished();
                        }
                    }));
        } else if (transitionListener != null) {
            // This call is made at once when no ease starts, so completion is reported on every
            // path except a cancelled ease.
            transitionListener.onTransitionFinished();
        }
    }
}
