/*
 * Produces RouteRepositoryImpl instances for Dagger by resolving a TaxiRouteApi provider and
 * passing the result to the constructor. Nothing is cached, so every get returns a separate
 * repository.
 */
package com.lorrilia.im.user.data.repositoryImpl;

import com.lorrilia.im.user.core.remote.service.taxi.TaxiRouteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteRepositoryImpl_Factory implements Factory<RouteRepositoryImpl> {
  private final Provider<TaxiRouteApi> routeApiProvider;

  public RouteRepositoryImpl_Factory(Provider<TaxiRouteApi> routeApiProvider) {
    this.routeApiProvider = routeApiProvider;
  }

  @Override
  public RouteRepositoryImpl get() {
    return provideInstance(routeApiProvider);
  }

  public static RouteRepositoryImpl provideInstance(Provider<TaxiRouteApi> routeApiProvider) {
    return new RouteRepositoryImpl(routeApiProvider.get());
  }

  public static RouteRepositoryImpl_Factory create(Provider<TaxiRouteApi> routeApiProvider) {
    return new RouteRepositoryImpl_Factory(routeApiProvider);
  }

  /**
   * Direct construction path for a caller that already holds a TaxiRouteApi and needs no provider
   * indirection.
   */
  public static RouteRepositoryImpl newRouteRepositoryImpl(TaxiRouteApi routeApi) {
    return new RouteRepositoryImpl(routeApi);
  }
}
