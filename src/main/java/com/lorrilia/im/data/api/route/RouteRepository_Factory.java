/*
 * Dagger factory for RouteRepository. provideInstance pulls a RouteService from the provider and
 * constructs a new repository, and get() delegates to it. create keeps a provider, and
 * newRouteRepository builds from a service already in hand.
 */
package com.lorrilia.im.data.api.route;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteRepository_Factory implements Factory<RouteRepository> {
  private final Provider<RouteService> routeServiceProvider;

  public RouteRepository_Factory(Provider<RouteService> routeServiceProvider) {
    this.routeServiceProvider = routeServiceProvider;
  }

  @Override
  public RouteRepository get() {
    return provideInstance(routeServiceProvider);
  }

  /**
   * Nothing is cached, so each call yields a new repository.
   */
  public static RouteRepository provideInstance(Provider<RouteService> routeServiceProvider) {
    return new RouteRepository(routeServiceProvider.get());
  }

  public static RouteRepository_Factory create(Provider<RouteService> routeServiceProvider) {
    return new RouteRepository_Factory(routeServiceProvider);
  }

  public static RouteRepository newRouteRepository(RouteService routeService) {
    return new RouteRepository(routeService);
  }
}
