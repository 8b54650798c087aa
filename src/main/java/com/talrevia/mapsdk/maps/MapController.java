/*
 * Feeds the map view's touch events to a GesturesManager whose detectors initialize connects to
 * map handlers, with thresholds read from dimension resources. animateZoom either starts its
 * animator or queues it in runningAnimators and posts stopAnimationTask on a main-thread handler.
 * An ACTION_DOWN removes everything posted on that handler and drops the queue. runScheduledUpdate
 * starts and empties the queue. finishGesture reports idle only when no detector is in progress
 * and no fling, zoom or queued animator remains. The listener lists are copy-on-write, so they can
 * be iterated while listeners change.
 */
package com.talrevia.mapsdk.maps;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import com.talrevia.mapsdk.CameraAnimatorListener;
import com.talrevia.mapsdk.MultiFingerTapHandler;
import com.talrevia.mapsdk.CameraUpdateRunnable;
import com.talrevia.mapsdk.TrackingFlingListener;
import com.talrevia.mapsdk.GesturesManager;
import com.talrevia.mapsdk.TrackingRotateListener;
import com.talrevia.mapsdk.MapLongClickHandler;
import com.talrevia.mapsdk.MapClickHandler;
import com.talrevia.mapsdk.MapDoubleClickReceiver;
import com.talrevia.mapsdk.R;
import com.talrevia.mapsdk.ScrollGestureHandler;
import com.talrevia.mapsdk.TrackingMoveListener;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Turns the map view's touch gestures into camera moves. It wires each detector of its gesture set
 * to its handler, and holds the click, long-click and double-click listeners and the location
 * component's gesture listeners. Zoom and turn animations that follow a gesture are scheduled to
 * start 150 ms later, unless a new touch comes first.
 */
public final class MapController {
    public final InvMapView mapView;
    public final CameraController cameraController;
    public final UiSettings uiSettings;
    public final CameraEventDispatcher cameraEventDispatcher;
    /**
     * Shares the camera controller's native map instead of holding a separate one.
     */
    public final NativeMap shapeLookup;
    public GesturesManager gesturesManager;
    public final CopyOnWriteArrayList<MapClickHandler> clickHandlers = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<MapLongClickHandler> longClickHandlers = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<MapDoubleClickReceiver> doubleClickReceivers = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<TrackingFlingListener> flingListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<TrackingRotateListener> rotateListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<TrackingMoveListener> moveListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Object> tiltListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Object> scaleListeners = new CopyOnWriteArrayList<>();
    /**
     * Event times of the recent scroll steps, which tell a fling from a slow drag.
     */
    public final ArrayList<Long> touchTimes = new ArrayList<>();
    /**
     * Animators waiting for their delayed start. A touch-down clears the list, and so does
     * runScheduledUpdate after starting them.
     */
    public final ArrayList<Animator> runningAnimators = new ArrayList<>();
    /**
     * Bound to the main looper, where touch events arrive, so the delayed post and its removal in
     * onTouchEvent work on the same queue.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CameraUpdateRunnable stopAnimationTask = new CameraUpdateRunnable(this);
    public Animator flingAnimator;
    public Animator zoomAnimator;
    /**
     * The user focal point, or null when gestures use the fingers' position.
     */
    public PointF focalOverride;
    public PointF pivot = new PointF();
    public boolean doubleTapPending;

    public MapController(Context context, InvMapView mapView, CameraController cameraController, UiSettings uiSettings,
                         CameraEventDispatcher cameraEventDispatcher) {
        this.mapView = mapView;
        this.cameraController = cameraController;
        this.uiSettings = uiSettings;
        this.cameraEventDispatcher = cameraEventDispatcher;
        this.shapeLookup = cameraController.nativeMap;
        initialize(context);
    }

    /**
     * Replaces the manager without wiring it. The constructor has already called initialize, so a
     * manager set afterwards needs initialize called again to get its handlers and thresholds.
     */
    public void setGesturesManager(GesturesManager manager) {
        gesturesManager = manager;
    }

    /**
     * Sets the handlers and thresholds on the gesture set, creating the default set if none is given.
     */
    public void initialize(Context context) {
        // A manager that is already set is kept, and only its listeners and thresholds are
        // replaced.
        if (gesturesManager == null) {
            gesturesManager = new GesturesManager(context);
        }
        Resources resources = context.getResources();
        gesturesManager.standardDetector.listener =
                new MapGestureListener(this, resources.getDimension(R.dimen.inv_defaultMultiTapMovementThreshold));
        gesturesManager.panDetector.listener = new ScrollGestureHandler(this);
        gesturesManager.scaleDetector.listener = new PinchScaleHandler(this,
                resources.getDimension(R.dimen.inv_density_constant),
                resources.getDimension(R.dimen.inv_minimum_scale_speed),
                resources.getDimension(R.dimen.inv_minimum_angled_scale_speed),
                resources.getDimension(R.dimen.inv_minimum_scale_velocity));
        // The pinch target and the rotation handler's last argument read the same span resource.
        gesturesManager.scaleDetector.pinchTarget = resources.getDimension(R.dimen.inv_defaultScaleSpanSinceStartThreshold);
        gesturesManager.rotateDetector.listener = new RotateHandler(this,
                resources.getDimension(R.dimen.inv_minimum_scale_span_when_rotating),
                resources.getDimension(R.dimen.inv_density_constant),
                resources.getDimension(R.dimen.inv_angular_velocity_multiplier),
                resources.getDimension(R.dimen.inv_minimum_angular_velocity),
                resources.getDimension(R.dimen.inv_defaultScaleSpanSinceStartThreshold));
        // The rotate and tilt angle thresholds are fixed values here rather than resources.
        gesturesManager.rotateDetector.angleThreshold = 15.3F;
        gesturesManager.tiltDetector.listener = new TiltHandler(this);
        gesturesManager.tiltDetector.minVerticalSpan = resources.getDimension(R.dimen.inv_defaultShovePixelThreshold);
        gesturesManager.tiltDetector.angleThreshold = 20.0F;
        gesturesManager.multiFingerTapDetector.listener = new MultiFingerTapHandler(this);
        gesturesManager.multiFingerTapDetector.spanThreshold = resources.getDimension(R.dimen.inv_defaultMutliFingerSpanThreshold);
        // Uses the same 150 ms as the delayed zoom start in animateZoom.
        gesturesManager.multiFingerTapDetector.zoomTimeout = 150L;
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // removeCallbacksAndMessages(null) removes everything posted on this handler,
            // including a pending stopAnimationTask. Animations scheduled by the last gesture are
            // therefore dropped instead of starting during the new touch.
            handler.removeCallbacksAndMessages(null);
            runningAnimators.clear();
        }
        return gesturesManager.onTouchEvent(event);
    }

    public PointF getCenter() {
        // Half the view's width and height, for example 1080 by 1920 gives (540, 960).
        return new PointF(uiSettings.getWidth() / 2.0F, uiSettings.getHeight() / 2.0F);
    }

    public boolean hasRunningAnimators() {
        // A fling or zoom counts only while running. A queued animator counts even though it has
        // not started yet.
        if (flingAnimator != null && flingAnimator.isRunning() || zoomAnimator != null && zoomAnimator.isRunning()) {
            return true;
        }
        return !runningAnimators.isEmpty();
    }

    /**
     * Reports the camera idle once no gesture or gesture animation moves it any more.
     */
    public void finishGesture() {
        // All four detectors must be idle, and a queued zoom still counts as running, so a gesture
        // that scheduled a zoom does not report idle yet.
        if (!gesturesManager.panDetector.isInProgress && !gesturesManager.scaleDetector.isInProgress
                && !gesturesManager.rotateDetector.isInProgress && !gesturesManager.tiltDetector.isInProgress
                && !hasRunningAnimators()) {
            cameraController.cameraPosition = null;
            cameraEventDispatcher.eventHandler.dispatchEvent(3);
        }
    }

    /**
     * Starts the scheduled gesture animations.
     */
    public void runScheduledUpdate() {
        // Starts them in queue order, then empties the list so a later call cannot start the same
        // animators twice.
        for (Animator animator : runningAnimators) {
            animator.start();
        }
        runningAnimators.clear();
    }

    public ValueAnimator startZoomAnimation(double currentZoom, double zoomDelta, PointF pivot, long durationMs) {
        // Animates zoom from the current level to current plus delta, for example 14.0 with +1.0
        // goes from 14.0 to 15.0. Both ends are narrowed to float, and the decelerate interpolator
        // slows toward the end.
        ValueAnimator animator = ValueAnimator.ofFloat((float) currentZoom, (float) (currentZoom + zoomDelta));
        animator.setDuration(durationMs);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new PivotUpdateListener(this, pivot));
        animator.addListener(new CameraAnimatorListener(this));
        return animator;
    }

    /**
     * Zooms one level in or out around the focal point, now or as a scheduled animation.
     */
    public void animateZoom(boolean zoomIn, PointF focalPoint, boolean runImmediately) {
        double currentZoom = ((NativeMapView) cameraController.nativeMap).getZoom();
        // zoomAnimator always points at the latest zoom animation, which hasRunningAnimators
        // checks.
        zoomAnimator = startZoomAnimation(currentZoom, zoomIn ? 1.0 : -1.0, focalPoint, 300L);
        if (runImmediately) {
            zoomAnimator.start();
        } else {
            runningAnimators.add(zoomAnimator);
            // Clearing the handler first keeps a single delayed start pending. A second call
            // within 150 ms restarts the wait, and both queued animators then start together.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(stopAnimationTask, 150L);
        }
    }
}
