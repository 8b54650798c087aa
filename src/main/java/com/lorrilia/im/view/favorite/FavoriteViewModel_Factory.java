/*
 * Builds FavoriteViewModel objects from four providers. get() delegates to provideInstance, which
 * reads each provider once and calls the constructor, so every get() returns a new view model.
 * create wraps providers into a factory, while newFavoriteViewModel takes ready values and skips
 * providers entirely.
 */
package com.lorrilia.im.view.favorite;

import android.app.Application;

import com.lorrilia.im.data.api.map.ImMapRepository;
import com.lorrilia.im.data.api.place.PlaceRepository;
import com.lorrilia.im.data.api.route.RouteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  /**
   * Supplies the Application passed as the view model's first constructor argument.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<ImMapRepository> imMapRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  public FavoriteViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<ImMapRepository> imMapRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.imMapRepositoryProvider = imMapRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
  }

  /**
   * No caching: a second get() constructs a second FavoriteViewModel.
   */
  @Override
  public FavoriteViewModel get() {
    return provideInstance(applicationProvider, placeRepositoryProvider, imMapRepositoryProvider, routeRepositoryProvider);
  }

  /**
   * Reads the providers in argument order (application, place, map, route); if any get() throws,
   * no view model is created.
   */
  public static FavoriteViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<ImMapRepository> imMapRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    return new FavoriteViewModel(applicationProvider.get(), placeRepositoryProvider.get(), imMapRepositoryProvider.get(), routeRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is read until get() is called.
   */
  public static FavoriteViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<ImMapRepository> imMapRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    return new FavoriteViewModel_Factory(applicationProvider, placeRepositoryProvider, imMapRepositoryProvider, routeRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold the four dependencies; the arguments go to
   * the constructor unchanged.
   */
  public static FavoriteViewModel newFavoriteViewModel(Application application,
      PlaceRepository placeRepository, ImMapRepository imMapRepository,
      RouteRepository routeRepository) {
    return new FavoriteViewModel(application, placeRepository, imMapRepository, routeRepository);
  }
}
