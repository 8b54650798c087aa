/*
 * Hands each Location from the provider to LocationComponent.updateLocation, with false as the
 * second argument. The only state it holds is the component it was built with.
 */
package com.talrevia.mapsdk;

import android.location.Location;

import com.talrevia.mapsdk.location.LocationComponent;
import com.talrevia.mapsdk.maps.LocationProvider;

/**
 * Forwards location updates to the location component.
 */
public final class LocationUpdateListener implements LocationProvider.OnLocationChangedListener {
  public final LocationComponent component;

  public LocationUpdateListener(LocationComponent component) {
    this.component = component;
  }

  @Override
  public void onLocationChanged(Location location) {
    component.updateLocation(location, false);
  }
}
