/*
 * Builds RecentSearchViewModel instances from an Application, a RouteRepository and a
 * DesignatedSearchRepository. An instance made by create keeps the three providers. Each get call
 * forwards them to provideInstance, which resolves every provider at that moment and calls the
 * constructor, so each get yields a new view model. newRecentSearchViewModel skips providers for
 * callers that already hold the three objects.
 */
package com.lorrilia.im.view.search;

import android.app.Application;

import com.lorrilia.im.data.api.route.RouteRepository;
import com.lorrilia.im.user.data.designated.repository.DesignatedSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchViewModel_Factory implements Factory<RecentSearchViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<DesignatedSearchRepository> designatedSearchRepositoryProvider;

  public RecentSearchViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<DesignatedSearchRepository> designatedSearchRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.designatedSearchRepositoryProvider = designatedSearchRepositoryProvider;
  }

  @Override
  public RecentSearchViewModel get() {
    return provideInstance(applicationProvider, routeRepositoryProvider, designatedSearchRepositoryProvider);
  }

  /**
   * Arguments go to the constructor by position, so the order application, route repository,
   * designated search repository must follow the constructor's parameter order.
   */
  public static RecentSearchViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<RouteRepository> routeRepositoryProvider,
      Provider<DesignatedSearchRepository> designatedSearchRepositoryProvider) {
    return new RecentSearchViewModel(applicationProvider.get(), routeRepositoryProvider.get(), designatedSearchRepositoryProvider.get());
  }

  public static RecentSearchViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RouteRepository> routeRepositoryProvider,
      Provider<DesignatedSearchRepository> designatedSearchRepositoryProvider) {
    return new RecentSearchViewModel_Factory(applicationProvider, routeRepositoryProvider, designatedSearchRepositoryProvider);
  }

  /**
   * Unlike get, no provider is involved here; the arguments pass to the constructor unchanged.
   */
  public static RecentSearchViewModel newRecentSearchViewModel(Application application,
      RouteRepository routeRepository, DesignatedSearchRepository designatedSearchRepository) {
    return new RecentSearchViewModel(application, routeRepository, designatedSearchRepository);
  }
}
