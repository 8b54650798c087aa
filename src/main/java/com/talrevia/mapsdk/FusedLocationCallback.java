/*
 * Feeds device locations from the Google Play services fused provider into a
 * FusedLocationProvider's listener. start creates the client lazily and checks API availability.
 * On success it runs requestUpdates, which forwards the last known location and subscribes this
 * object for updates; later batches arrive in onLocationResult. stop checks availability again and
 * unsubscribes this callback. The listener is read from the provider on each delivery, so with no
 * listener set a location is dropped.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.talrevia.mapsdk.maps.FusedLocationProvider;
import com.talrevia.mapsdk.maps.LocationProvider;

public final class FusedLocationCallback extends LocationCallback {
  public static final int INITIAL_STATE = 0;

  public final FusedLocationProvider provider;
  /**
   * Created on the first start and kept afterwards, so stop and any later start reuse the same
   * client.
   */
  public FusedLocationProviderClient fusedClient;

  public FusedLocationCallback(FusedLocationProvider provider) {
    this.provider = provider;
  }

  /**
   * Start Location updates
   */
  public final void start(Context context) {
    if (fusedClient == null) {
      fusedClient = LocationServices.getFusedLocationProviderClient(context);
    }

    // A failed availability check ends here: the empty failure listener consumes it and
    // requestUpdates is never called, so the caller gets no error signal.
    if (fusedClient != null) {
      GoogleApiAvailability.getInstance()
              .checkApiAvailability(fusedClient)
              .onSuccessTask(this::requestUpdates)
              .addOnFailureListener(e -> {
              });
    }
  }

  @Override
  public final void onLocationResult(LocationResult locationResult) {
    super.onLocationResult(locationResult);
    FusedLocationProvider provider = this.provider;
    // The newest location in the batch is passed on without a null check, unlike the path through
    // dispatchLocation.
    Location lastLocation = locationResult.getLastLocation();
    LocationProvider.OnLocationChangedListener listener = provider.locationListener;
    if (listener != null) {
      listener.onLocationChanged(lastLocation);
    }
  }

  /**
   * Has the Void-in, Task-out shape that onSuccessTask expects for its continuation; the Void
   * argument is ignored.
   */
  public final Task requestUpdates(Void v) {
    FusedLocationProviderClient client = this.fusedClient;
    if (client != null) {
      LocationCallback callback = this;

      // The cached last location arrives asynchronously through dispatchLocation, which drops a
      // null result, as happens when no location is available yet.
      client.getLastLocation()
              .addOnSuccessListener(this::dispatchLocation);

      // Priority 100, 1 second interval, at least 10 m between updates
      this.fusedClient.requestLocationUpdates(
              new LocationRequest.Builder(100, 1000L)
                      .setWaitForAccurateLocation(true)
                      .setMinUpdateDistanceMeters(10.0F)
                      .build(), callback, null);
    }
    return null;
  }

  /**
   * Skips a null location and a missing listener; otherwise the location goes straight to the
   * provider's current listener.
   */
  public final void dispatchLocation(Location location) {
    if (location != null) {
      LocationProvider.OnLocationChangedListener listener = provider.locationListener;
      if (listener != null) {
        listener.onLocationChanged(location);
      }
    }
  }

  /**
   * Does nothing if start never created a client. Unsubscribing waits for the same availability
   * check, and if that check fails the subscription stays active without any report.
   */
  public final void stop() {
    if (fusedClient != null) {
      GoogleApiAvailability.getInstance()
              .checkApiAvailability(fusedClient)
              .onSuccessTask((Void param) -> fusedClient.removeLocationUpdates(this))
              .addOnFailureListener(e -> {
              });
    }
  }
}
