/*
 * Builds NewFavoriteViewModel objects for Dagger from four Providers: an Application and three
 * repositories. An instance keeps the providers, and each get() hands them to the static
 * provideInstance, which resolves every provider once and calls the view model constructor. The
 * static create and newNewFavoriteViewModel cover construction from providers or from ready
 * objects.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel;

import android.app.Application;

import com.lorrilia.im.user.data.designated.repository.DesignatedSearchRepository;
import com.lorrilia.im.user.data.repository.InaviMapRepository;
import com.lorrilia.im.user.data.repository.RouteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFavoriteViewModel_Factory implements Factory<NewFavoriteViewModel> {
  /**
   * The four provider fields are set once in the constructor and never reassigned, so every get()
   * draws from the same providers.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<InaviMapRepository> inaviMapRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<DesignatedSearchRepository> designatedRouteRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public NewFavoriteViewModel_Factory(Provider<Application> applicationProvider,
      Provider<InaviMapRepository> inaviMapRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<DesignatedSearchRepository> designatedRouteRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.inaviMapRepositoryProvider = inaviMapRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.designatedRouteRepositoryProvider = designatedRouteRepositoryProvider;
  }

  /**
   * Each call returns a new view model, and what each provider returns decides whether the
   * repositories inside are shared between calls.
   */
  @Override
  public NewFavoriteViewModel get() {
    return provideInstance(applicationProvider, inaviMapRepositoryProvider, routeRepositoryProvider, designatedRouteRepositoryProvider);
  }

  /**
   * Resolves the providers in parameter order, Application first and the designated search
   * repository last, so an exception from any provider propagates and the constructor never runs.
   */
  public static NewFavoriteViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<InaviMapRepository> inaviMapRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<DesignatedSearchRepository> designatedRouteRepositoryProvider) {
    return new NewFavoriteViewModel(applicationProvider.get(), inaviMapRepositoryProvider.get(), routeRepositoryProvider.get(), designatedRouteRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory, just like calling the
   * constructor.
   */
  public static NewFavoriteViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<InaviMapRepository> inaviMapRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<DesignatedSearchRepository> designatedRouteRepositoryProvider) {
    return new NewFavoriteViewModel_Factory(applicationProvider, inaviMapRepositoryProvider, routeRepositoryProvider, designatedRouteRepositoryProvider);
  }

  /**
   * Skips providers and passes already built objects straight to the constructor, for callers that
   * hold the dependencies themselves.
   */
  public static NewFavoriteViewModel newNewFavoriteViewModel(Application application,
      InaviMapRepository inaviMapRepository, RouteRepository routeRepository,
      DesignatedSearchRepository designatedSearchRepository) {
    return new NewFavoriteViewModel(application, inaviMapRepository, routeRepository, designatedSearchRepository);
  }
}
