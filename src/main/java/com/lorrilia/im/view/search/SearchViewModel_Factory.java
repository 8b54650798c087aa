/*
 * Creates SearchViewModel instances from an Application and four data sources: a map, a place, a
 * route and a designated search repository. create or the constructor keeps five providers. get
 * hands them to provideInstance, which calls get on each in parameter order and passes the results
 * to the constructor, making a new view model per call. newSearchViewModel takes the five objects
 * directly for callers that have already resolved them.
 */
package com.lorrilia.im.view.search;

import android.app.Application;

import com.lorrilia.im.data.api.map.ImMapRepository;
import com.lorrilia.im.data.api.place.PlaceRepository;
import com.lorrilia.im.data.api.route.RouteRepository;
import com.lorrilia.im.user.data.designated.repository.DesignatedSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ImMapRepository> imMapRepositoryProvider;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<DesignatedSearchRepository> designatedSearchRepositoryProvider;

  /**
   * Providers are stored without checks; a null one only fails when get is first called.
   */
  public SearchViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ImMapRepository> imMapRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<DesignatedSearchRepository> designatedSearchRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.imMapRepositoryProvider = imMapRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.designatedSearchRepositoryProvider = designatedSearchRepositoryProvider;
  }

  /**
   * Nothing is cached between calls, so two get calls produce two view models, each built from
   * whatever the providers return at that time.
   */
  @Override
  public SearchViewModel get() {
    return provideInstance(applicationProvider, imMapRepositoryProvider, placeRepositoryProvider, routeRepositoryProvider, designatedSearchRepositoryProvider);
  }

  /**
   * Static so the same construction can run with any set of providers, not only the ones a factory
   * instance holds. The positional arguments must keep the constructor's order, application first
   * and designated search repository last.
   */
  public static SearchViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<ImMapRepository> imMapRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<DesignatedSearchRepository> designatedSearchRepositoryProvider) {
    return new SearchViewModel(applicationProvider.get(), imMapRepositoryProvider.get(), placeRepositoryProvider.get(), routeRepositoryProvider.get(), designatedSearchRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ImMapRepository> imMapRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<DesignatedSearchRepository> designatedSearchRepositoryProvider) {
    return new SearchViewModel_Factory(applicationProvider, imMapRepositoryProvider, placeRepositoryProvider, routeRepositoryProvider, designatedSearchRepositoryProvider);
  }

  /**
   * The constructor receives exactly these references, with no provider lookups and no caching.
   */
  public static SearchViewModel newSearchViewModel(Application application,
      ImMapRepository imMapRepository, PlaceRepository placeRepository,
      RouteRepository routeRepository, DesignatedSearchRepository designatedSearchRepository) {
    return new SearchViewModel(application, imMapRepository, placeRepository, routeRepository, designatedSearchRepository);
  }
}
