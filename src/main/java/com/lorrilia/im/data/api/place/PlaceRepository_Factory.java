/*
 * Dagger factory for PlaceRepository. get() and provideInstance take a PlaceService from the held
 * provider and wrap it in a new repository each time. create stores the provider, and
 * newPlaceRepository takes a service that is already built.
 */
package com.lorrilia.im.data.api.place;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceRepository_Factory implements Factory<PlaceRepository> {
  private final Provider<PlaceService> placeServiceProvider;

  public PlaceRepository_Factory(Provider<PlaceService> placeServiceProvider) {
    this.placeServiceProvider = placeServiceProvider;
  }

  @Override
  public PlaceRepository get() {
    return provideInstance(placeServiceProvider);
  }

  public static PlaceRepository provideInstance(Provider<PlaceService> placeServiceProvider) {
    return new PlaceRepository(placeServiceProvider.get());
  }

  public static PlaceRepository_Factory create(Provider<PlaceService> placeServiceProvider) {
    return new PlaceRepository_Factory(placeServiceProvider);
  }

  /**
   * No Provider lookup happens here, so the caller decides which service instance the repository
   * uses.
   */
  public static PlaceRepository newPlaceRepository(PlaceService placeService) {
    return new PlaceRepository(placeService);
  }
}
