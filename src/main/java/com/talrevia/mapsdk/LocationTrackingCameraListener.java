package com.talrevia.mapsdk;

import com.talrevia.mapsdk.location.LocationComponent;
import com.talrevia.mapsdk.maps.InaviMap;
import com.talrevia.mapsdk.maps.UserTrackingMode;

public final class LocationTrackingCameraListener implements InaviMap.OnCameraChangeListener {
  public final LocationComponent component;

  public LocationTrackingCameraListener(LocationComponent component) {
    this.component = component;
  }

  // Invoked when the camera "might" have changed.
  @Override
  public void onCameraChange(int reason) {

    // Reason -3 is ignored. Any other change while initialised and tracking drops tracking mode
    // and resets trackingZoom to 18.
    if (reason != -3
      && component.initialized) {

      component.checkInitialized();

      // while tracking, resign tracking mode
      if (component.tracking) {
        if (component.getTrackingMode() != UserTrackingMode.NoTracking) {
          // reset tracking mode to no tracking
          component.setTrackingMode(UserTrackingMode.NoTracking);
        }
        component.checkInitialized();
        // The camera and compass are refreshed only when the zoom actually differs from 18.
        if (component.trackingZoom != 18) {
          // reset the tracking zoom
          component.checkInitialized();
          component.trackingZoom = 18;
          component.onCameraChanged(true);
          component.setCompassEnabled(true);
        }
      }
    }
  }
}
