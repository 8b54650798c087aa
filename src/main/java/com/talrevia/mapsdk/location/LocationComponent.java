/*
 * Ties a map's location icon, tracking camera, compass sensor and stale-state timer to a location
 * provider. onStyleLoaded builds a fixed set of options and, on its first call only, creates the
 * icon state holder, camera controller, shared CameraAnimationRunner, compass sensor and stale
 * timer; every call then reapplies the options. enable and disable attach and detach the camera
 * listeners and flip listening, which decides whether updateLocation only stores a location or
 * also throttles it, restarts the stale timer, animates it and passes it to each registered
 * location listener. Tracking mode, compass bearing and accuracy radius all reach the screen
 * through the shared animation runner.
 */
package com.talrevia.mapsdk.location;

import android.content.Context;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.SystemClock;
import android.view.WindowManager;

import com.talrevia.mapsdk.CameraAnimationRunner;
import com.talrevia.mapsdk.CompassBearingListener;
import com.talrevia.mapsdk.CompassSensor;
import com.talrevia.mapsdk.DefaultInterpolator;
import com.talrevia.mapsdk.LocationCameraMoveListener;
import com.talrevia.mapsdk.LocationCompassListener;
import com.talrevia.mapsdk.LocationListenerNotifier;
import com.talrevia.mapsdk.LocationOptions;
import com.talrevia.mapsdk.LocationOptionsBuilder;
import com.talrevia.mapsdk.LocationLongClickHandler;
import com.talrevia.mapsdk.LocationClickHandler;
import com.talrevia.mapsdk.LocationTrackingCameraListener;
import com.talrevia.mapsdk.LocationTransitionListener;
import com.talrevia.mapsdk.LocationTrackingState;
import com.talrevia.mapsdk.LocationUpdateListener;
import com.talrevia.mapsdk.LocationCameraChangeListener;
import com.talrevia.mapsdk.LocationCameraIdleListener;
import com.talrevia.mapsdk.MapGeoUtils;
import com.talrevia.mapsdk.StaleStateTimer;
import com.talrevia.mapsdk.LocationComponentNotInitializedException;
import com.talrevia.mapsdk.TrackingModeNotifier;
import com.talrevia.mapsdk.R;
import com.talrevia.mapsdk.SmoothingFilter;
import com.talrevia.mapsdk.maps.CameraPosition;
import com.talrevia.mapsdk.maps.InaviMap;
import com.talrevia.mapsdk.maps.InaviMapInterface;
import com.talrevia.mapsdk.maps.LoadedStyle;
import com.talrevia.mapsdk.maps.LocationIcon;
import com.talrevia.mapsdk.maps.LocationProvider;
import com.talrevia.mapsdk.maps.Projection;
import com.talrevia.mapsdk.maps.UserTrackingMode;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Binds one map to a location provider, a tracking camera, a compass sensor and a stale-state
 * timer. Most methods call checkInitialized and throw LocationComponentNotInitializedException until onStyleLoaded
 * has run once, because the icon holder, camera controller, animator and timer are only created
 * there.
 */
public final class LocationComponent {
  public final InaviMap map;
  /**
   * Static, so one instance serves every component; it handles style lookup and map click
   * registration.
   */
  private static InaviMapInterface mapInterface = new InaviMap.InaviMapInterfaceImpl();
  /**
   * Set once by the first onStyleLoaded and never cleared here; checkInitialized throws while it
   * is false.
   */
  public boolean initialized;
  /**
   * True between enable and disable; guards against adding the camera listeners twice and switches
   * updateLocation from store-only to full processing.
   */
  public boolean listening;
  /**
   * enable, disable and the enabling path of setCompassEnabled all do nothing unless this is true.
   */
  public boolean started;

  /**
   * elapsedRealtime of the last location accepted while listening; updateLocation measures its
   * throttle gap from here.
   */
  public long lastUpdateTime;
  /**
   * When true, enable reapplies the tracking mode and replays lastLocation, and setCompassEnabled
   * may subscribe the compass.
   */
  public boolean tracking;
  /**
   * Minimum gap between accepted updates: 1000 ms while a provider is set, 0 after
   * setLocationProvider(null) so no update is dropped.
   */
  public long updateIntervalMs;
  /**
   * Kept even while not listening, so enable and setLocationProvider can replay it.
   */
  public Location lastLocation;
  public LocationProvider locationProvider;
  /**
   * Read on every accepted update; the copy-on-write list lets listeners be added or removed while
   * a notification loop runs.
   */
  public final CopyOnWriteArrayList<LocationProvider.OnLocationChangedListener> locationListeners =
      new CopyOnWriteArrayList();
  public final LocationUpdateListener providerListener;
  public final CopyOnWriteArrayList locationLongClickListeners = new CopyOnWriteArrayList();
  public final CopyOnWriteArrayList modeListeners = new CopyOnWriteArrayList();
  public final CopyOnWriteArrayList stateListeners = new CopyOnWriteArrayList();
  public final CopyOnWriteArrayList locationClickListeners = new CopyOnWriteArrayList();
  public final LocationCameraChangeListener cameraChangeListener;
  public final LocationCameraIdleListener cameraIdleListener;
  public final LocationClickHandler mapClickHandler;
  public final LocationLongClickHandler mapLongClickHandler;
  public final LocationListenerNotifier timerCallback;
  public final LocationCameraMoveListener cameraMoveListener;
  public final LocationCompassListener sensorListener;
  public final TrackingModeNotifier trackingModeNotifier;
  public LocationOptions options;
  /**
   * This and the next five fields stay null until the first onStyleLoaded.
   */
  public LocationTrackingState locationIconHolder;
  public LocationCameraController cameraController;
  public CameraAnimationRunner cameraAnimator;
  public CompassSensor compassSensor;
  public boolean compassActive;
  public StaleStateTimer staleStateTimer;
  /**
   * 18 for None and NoTracking, 4 for Tracking and TrackingCompass; setCompassEnabled treats 4 as
   * a reason to keep the compass subscribed.
   */
  public int trackingZoom;
  /**
   * Last camera seen by onCameraChanged, used to tell a zoom change from a pan or tilt.
   */
  public CameraPosition lastCameraPosition;

  public LocationComponent(InaviMap map) {
    new CopyOnWriteArrayList<>();
    this.updateIntervalMs = 1000L;
    this.cameraChangeListener = new LocationCameraChangeListener(this);
    this.cameraIdleListener = new LocationCameraIdleListener(this);
    this.mapClickHandler = new LocationClickHandler(this);
    this.mapLongClickHandler = new LocationLongClickHandler(this);
    this.timerCallback = new LocationListenerNotifier(this);
    this.cameraMoveListener = new LocationCameraMoveListener(this);
    this.sensorListener = new LocationCompassListener(this);
    this.trackingModeNotifier = new TrackingModeNotifier(this);
    this.map = map;
    // This tracking listener is registered for the component's whole life, unlike
    // cameraChangeListener, which only enable adds.
    map.addOnCameraChangeListener(new LocationTrackingCameraListener(this));
    this.providerListener = new LocationUpdateListener(this);
  }

  /**
   * Requires initialization: a mode of None deactivates the current provider, any other mode
   * activates it with providerListener so updates flow into this component.
   */
  public void setTrackingMode(UserTrackingMode trackingMode) {
    this.checkInitialized();
    if (trackingMode == UserTrackingMode.None) {
      if (this.locationProvider != null) {
        this.locationProvider.deactivate();
      }
    } else if (this.locationProvider != null) {
      this.locationProvider.activate(this.providerListener);
    }

    // Each branch sets trackingZoom, forces an accuracy recompute through onCameraChanged and
    // re-evaluates the compass.
    switch (trackingMode) {
      case None:
        this.checkInitialized();
        this.trackingZoom = 18;
        this.onCameraChanged(true);
        this.setCompassEnabled(true);

      case NoTracking:
        this.checkInitialized();
        this.trackingZoom = 18;
        this.onCameraChanged(true);
        this.setCompassEnabled(true);
        break;
      case Tracking:
      case TrackingCompass:
        this.checkInitialized();
        this.trackingZoom = 4;
        this.onCameraChanged(true);
        this.setCompassEnabled(true);
        break;
      default:
        break;
    }

    // The icon holder and camera controller both get the mode; the controller also gets the last
    // location and a transition listener for the camera move.
    this.locationIconHolder.trackingMode = trackingMode;
    this.cameraController.setTrackingMode(
        trackingMode, this.lastLocation, new LocationTransitionListener(this));
    // Runs again after the controller is updated because setCompassEnabled reads
    // cameraController.trackingMode to pick subscribe or unsubscribe.
    this.setCompassEnabled(true);
  }

  public UserTrackingMode getTrackingMode() {
    this.checkInitialized();
    return this.cameraController.trackingMode;
  }

  /**
   * Does nothing before initialization; pushes the stored options to the camera controller, then
   * enables.
   */
  public void reload() {
    if (this.initialized) {
      mapInterface.getLoadedStyle(this.map);
      this.cameraController.setOptions(this.options);
      this.enable();
    }
  }

  /**
   * Needs initialized, started and a loaded style; any missing one makes the call a no-op.
   */
  public void enable() {
    if (this.initialized && this.started) {
      if (mapInterface.getLoadedStyle(this.map) != null) {
        if (!this.listening) {
          this.listening = true;
          this.map.addOnCameraChangeListener(this.cameraChangeListener);
          this.map.addOnCameraIdleListener(this.cameraIdleListener);
          // Message 1 is the stale timeout; clearing the queue first keeps only one pending
          // timeout.
          if (this.options.staleStateEnabled && !this.staleStateTimer.ready) {
            // Restart the stale-state timeout.
            this.staleStateTimer.handler.removeCallbacksAndMessages(null);
            this.staleStateTimer.handler.sendEmptyMessageDelayed(1, this.staleStateTimer.timeout);
          }
        }

        // Replays state after re-enabling: the controller's mode, the last location forced past
        // the stale reset, the compass, and the sensor's last heading, or 0 without a sensor.
        if (this.tracking) {
          this.setTrackingMode(this.cameraController.trackingMode);
          this.checkInitialized();
          this.updateLocation(this.lastLocation, true);
          this.setCompassEnabled(true);
          float bearing = this.compassSensor != null ? this.compassSensor.lastHeading : 0.0F;
          this.setBearing(bearing);
        }
      }
    }
  }

  /**
   * Acts only when initialized, listening and started all hold, so calling it twice is harmless.
   */
  public void disable() {
    if (this.initialized && this.listening && this.started) {
      this.listening = false;
      this.staleStateTimer.handler.removeCallbacksAndMessages(null);
      if (this.compassSensor != null) {
        this.setCompassEnabled(false);
      }

      // Cancel every running animator.
      CameraAnimationRunner cameraAnimator = this.cameraAnimator;
      // Walks the animator map by index and cancels each by its key.
      for (int i = 0; i < cameraAnimator.animators.size(); i++) {
        cameraAnimator.cancelAnimator(cameraAnimator.animators.keyAt(i));
      }
      this.map.removeOnCameraChangeListener(this.cameraChangeListener);
      this.map.removeOnCameraIdleListener(this.cameraIdleListener);
    }
  }

  /**
   * A null location is ignored; while not listening the location is only stored, with no animation
   * or listener calls.
   */
  public void updateLocation(Location rawLocation, boolean forceUpdate) {
    if (rawLocation != null) {
      if (!this.listening) {
        this.lastLocation = rawLocation;
      } else {
        long timeNow = SystemClock.elapsedRealtime();
        // Throttle: with a 1000 ms interval and the last accepted update at 5000, one at 5600 (gap
        // 600) is dropped without touching lastLocation, while one at 6100 is accepted and becomes
        // the new lastUpdateTime.
        if (timeNow - this.lastUpdateTime < this.updateIntervalMs) {
          return;
        }

        this.lastUpdateTime = timeNow;
        // Forced calls are replays of the stored location from enable or setLocationProvider, so
        // they leave the stale state and its timeout alone.
        if (!forceUpdate) {
          // A fresh location clears the stale state and restarts its timeout.
          StaleStateTimer staleStateTimer = this.staleStateTimer;
          if (staleStateTimer.ready) {
            staleStateTimer.ready = false;
            if (staleStateTimer.enabled) {
              staleStateTimer.notifier.notifyVisibility(false);
            }
          }
          staleStateTimer.handler.removeCallbacksAndMessages(null);
          staleStateTimer.handler.sendEmptyMessageDelayed(1, staleStateTimer.timeout);
        }

        CameraPosition cameraPosition = this.map.getCameraPosition();
        // The animator gets a single-element array along with the current camera position.
        this.cameraAnimator.animateLocation(new Location[] {rawLocation}, cameraPosition);
        // Not forced, so the accuracy radius is animated rather than snapped.
        this.updateAccuracy(rawLocation, false);
        this.lastLocation = rawLocation;
        for (LocationProvider.OnLocationChangedListener listener : this.locationListeners) {
          listener.onLocationChanged(rawLocation);
        }
      }
    }
  }

  /**
   * Options are rebuilt from the same fixed values on every call, so whatever options were applied
   * before are replaced.
   */
  public final void onStyleLoaded(Context context, LocationProvider provider, LoadedStyle style) {
    LocationOptionsBuilder builder = new LocationOptionsBuilder();
    // The same FALSE value also turns off trackingGesturesManagement below.
    Boolean disabled = builder.staleStateEnabled = Boolean.FALSE;
    builder.staleStateTimeout = 30000L;
    Float maxScale = builder.maxZoomIconScale = 1.0F;
    Float minScale = builder.minZoomIconScale = 0.6F;
    builder.padding = LocationOptions.DEFAULT_PADDING;
    // -1 is written to every tint, pulse and accuracy color field.
    Integer unset = -1;
    builder.backgroundStaleTintColor = unset;
    builder.foregroundStaleTintColor = unset;
    builder.foregroundTintColor = unset;
    builder.backgroundTintColor = unset;
    builder.gpsTintColor = unset;
    builder.pulseColor = unset;
    builder.bearingTintColor = unset;
    builder.accuracyColor = unset;
    builder.accuracyAlpha = 0.15F;
    builder.elevation = 0.0F;
    builder.trackingGesturesManagement = disabled;
    builder.trackingInitialMoveThreshold =
        context
            .getResources()
            .getDimension(R.dimen.inv_LocationComponentTrackingInitialMoveThreshold);
    builder.trackingMultiFingerMoveThreshold =
        context
            .getResources()
            .getDimension(R.dimen.inv_LocationComponentTrackingMultiFingerMoveThreshold);
    // Replaces DEFAULT_PADDING set above, so the padding applied later is four zeros.
    builder.padding = new int[] {0, 0, 0, 0};
    builder.layerAbove = null;
    builder.layerBelow = null;
    builder.minZoomIconScale = minScale;
    builder.maxZoomIconScale = maxScale;
    builder.animationDurationMultiplier = 1.1F;
    builder.accuracyAnimationEnabled = builder.compassAnimationEnabled = Boolean.TRUE;
    LocationOptions options = builder.build();
    // One-time setup; only the first call rejects a style that is not fullyLoaded.
    if (!this.initialized) {
      if (!style.fullyLoaded) {
        throw new IllegalStateException(
            "Style is invalid, provide the most recently loaded one.");
      }
      // Set before the rest of setup so the checkInitialized calls inside setTrackingMode and
      // onCameraChanged below pass.
      this.initialized = true;

      this.options = options;
      mapInterface.addMapClickListener(this.map, this.mapClickHandler);
      mapInterface.addMapLongClickListener(this.map, this.mapLongClickHandler);
      LocationIcon locationIcon = this.map.getLocationIcon();
      this.locationIconHolder = new LocationTrackingState(locationIcon);
      this.cameraController =
          new LocationCameraController(
              context, this.map, this.trackingModeNotifier, options, this.cameraMoveListener);
      Projection projection = this.map.getProjection();
      // Both helpers are lazily created singletons shared by every component.
      if (SmoothingFilter.instance == null) {
        SmoothingFilter.instance = new SmoothingFilter();
      }
      SmoothingFilter smoothingFilter = SmoothingFilter.instance;
      if (DefaultInterpolator.instance == null) {
        DefaultInterpolator.instance = new DefaultInterpolator();
      }
      DefaultInterpolator interpolator = DefaultInterpolator.instance;
      this.cameraAnimator = new CameraAnimationRunner(projection, smoothingFilter, interpolator);
      this.cameraAnimator.animationDurationMultiplier = options.animationDurationMultiplier;
      // Keys route animator output: 0 moves the icon, 1 the camera target, 2 and 3 the icon
      // bearing, and 5 the camera bearing through the controller; setBearing drives 3 and 5.
      this.cameraAnimator.listeners.put(0, this.locationIconHolder.positionCallback);
      this.cameraAnimator.listeners.put(1, this.cameraController.latLngListener);
      this.cameraAnimator.listeners.put(2, this.locationIconHolder.bearingCallback);
      this.cameraAnimator.listeners.put(3, this.locationIconHolder.bearingCallback);
      this.cameraAnimator.listeners.put(5, new CompassBearingListener(this.cameraController));
      WindowManager windowManager =
          (WindowManager) context.getSystemService("window");
      SensorManager sensorManager =
          (SensorManager) context.getSystemService("sensor");
      // Without either service compassSensor stays null, so setCompassEnabled does nothing and
      // enable uses a bearing of 0.
      if (windowManager != null && sensorManager != null) {
        this.compassSensor = new CompassSensor(windowManager, sensorManager);
      }

      this.staleStateTimer = new StaleStateTimer(this.timerCallback, options);
      int[] padding = options.padding;
      if (padding != null) {
        this.map.setPadding(padding[0], padding[1], padding[2], padding[3]);
      }

      this.checkInitialized();
      this.trackingZoom = 18;
      this.onCameraChanged(true);
      this.setCompassEnabled(true);
      // Starts in None, which deactivates any current provider.
      this.setTrackingMode(UserTrackingMode.None);
    }

    // Reassigns when the provider differs; null is passed through as well, which sets
    // updateIntervalMs to 0.
    if (provider == null || provider != this.locationProvider) {
      this.setLocationProvider(provider);
    }
    this.checkInitialized();
    this.options = options;
    // Options reach the controller, timer and animator only when the map reports a loaded style.
    if (mapInterface.getLoadedStyle(this.map) != null) {
      this.cameraController.setOptions(options);
      if (options.staleStateEnabled) {
        if (!this.staleStateTimer.ready) {
          ;
        }
      } else if (this.staleStateTimer.enabled) {
        this.staleStateTimer.handler.removeCallbacksAndMessages(null);
        this.staleStateTimer.notifier.notifyVisibility(false);
      }

      this.staleStateTimer.enabled = options.staleStateEnabled;
      this.staleStateTimer.timeout = options.staleStateTimeout;
      // A pending timeout is restarted so it uses the new timeout length.
      if (this.staleStateTimer.handler.hasMessages(1)) {
        StaleStateTimer staleStateTimer = this.staleStateTimer;
        staleStateTimer.handler.removeCallbacksAndMessages(null);
        staleStateTimer.handler.sendEmptyMessageDelayed(1, staleStateTimer.timeout);
      }

      this.cameraAnimator.animationDurationMultiplier = options.animationDurationMultiplier;
      this.cameraAnimator.compassAnimationEnabled = options.compassAnimationEnabled;
      this.cameraAnimator.accuracyAnimationEnabled = options.accuracyAnimationEnabled;
      int[] padding = options.padding;
      if (padding != null) {
        this.map.setPadding(padding[0], padding[1], padding[2], padding[3]);
      }
    }
  }

  /**
   * Recomputes the accuracy radius on a forced call, the first call, or a zoom change; e.g. last
   * zoom 15 and new zoom 15 only stores the position, new zoom 16 also recomputes.
   */
  public void onCameraChanged(boolean force) {
    CameraPosition cameraPosition = this.map.getCameraPosition();
    if (this.lastCameraPosition != null && !force) {
      if (cameraPosition.zoom == this.lastCameraPosition.zoom) {
        this.lastCameraPosition = cameraPosition;
        return;
      }

      this.checkInitialized();
      this.updateAccuracy(this.lastLocation, true);
      this.lastCameraPosition = cameraPosition;
    } else {
      this.lastCameraPosition = cameraPosition;
      this.checkInitialized();
      this.updateAccuracy(this.lastLocation, true);
    }
  }

  /**
   * The old provider is always deactivated, even when the same one is passed back; the new one is
   * not activated here, setTrackingMode does that.
   */
  public void setLocationProvider(LocationProvider provider) {
    this.checkInitialized();
    if (this.locationProvider != null) {
      this.locationProvider.deactivate();
      this.locationProvider = null;
    }

    if (provider != null) {
      this.locationProvider = provider;
      // Replays the stored location at once so the new provider starts from it.
      if (this.listening && this.tracking) {
        this.checkInitialized();
        this.updateLocation(this.lastLocation, true);
      }

      this.updateIntervalMs = 1000L;
    } else {
      this.updateIntervalMs = 0L;
    }
  }

  /**
   * Disabling only needs a sensor; enabling also needs initialized, started and tracking, and
   * otherwise leaves the subscription as it was.
   */
  public void setCompassEnabled(boolean enabled) {
    if (this.compassSensor != null) {
      if (!enabled) {
        if (this.compassActive) {
          this.compassActive = false;
          this.compassSensor.removeCompassListener(this.sensorListener);
        }
        return;
      }

      if (this.initialized && this.started && this.tracking) {
        // Subscribes for TrackingCompass or a tracking zoom of 4, otherwise unsubscribes;
        // compassActive keeps add and remove from running twice.
        if (this.cameraController.trackingMode == UserTrackingMode.TrackingCompass
            || this.trackingZoom == 4) {
          if (!this.compassActive) {
            this.compassActive = true;
            this.compassSensor.addCompassListener(this.sensorListener);
          }
        } else if (this.compassActive) {
          this.compassActive = false;
          this.compassSensor.removeCompassListener(this.sensorListener);
        }
      }
    }
  }

  /**
   * Needs cameraAnimator, so it must not run before initialization.
   */
  public void setBearing(float bearing) {
    CameraAnimationRunner cameraAnimator = this.cameraAnimator;
    CameraPosition cameraPosition = this.map.getCameraPosition();
    // A negative previous bearing means no earlier reading, so the first heading seeds it.
    if (cameraAnimator.previousCompassBearing < 0.0F) {
      cameraAnimator.previousCompassBearing = bearing;
    }

    float compassCurrent = cameraAnimator.getCompassBearing();
    float cameraBearing = (float) cameraPosition.bearing;
    // Animator 3 drives the compass, animator 5 the camera bearing.
    float compassFinal = MapGeoUtils.wrapAngleTowards(bearing, compassCurrent);
    cameraAnimator.setAnimatorValues(3, new Float[] {compassCurrent, compassFinal});
    float finalBearing = MapGeoUtils.wrapAngleTowards(bearing, cameraBearing);
    cameraAnimator.setAnimatorValues(5, new Float[] {cameraBearing, finalBearing});
    // Compass animation off makes the move immediate instead of 500 ms.
    long animTime = cameraAnimator.compassAnimationEnabled ? 500L : 0L;
    cameraAnimator.playAnimators(animTime, 3, 5);
    cameraAnimator.previousCompassBearing = bearing;
  }

  /**
   * Converts the fix's accuracy in meters to pixels at the fix's latitude: 20 m at 0.5 meters per
   * pixel gives a 40 px radius; a null location gives 0.
   */
  public void updateAccuracy(Location location, boolean force) {
    CameraAnimationRunner cameraAnimator = this.cameraAnimator;
    InaviMap map = this.map;
    // Accuracy radius converted from meters to pixels.
    float locationAccuracy;
    if (location == null) {
      locationAccuracy = 0.0F;
    } else {
      locationAccuracy =
          (float)
              ((double) location.getAccuracy()
                  * (1.0D / map.getProjection().getMetersPerPixel(location.getLatitude())));
    }

    // force is passed through to the animator; onCameraChanged forces, location updates do not.
    cameraAnimator.animateAccuracyRadius(locationAccuracy, force);
  }

  /**
   * Guard called by most public methods; it only reads the initialized flag set by onStyleLoaded.
   */
  public void checkInitialized() {
    if (!this.initialized) {
      throw new LocationComponentNotInitializedException();
    }
  }
}
