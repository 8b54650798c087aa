/*
 * Builds RouteRepository instances for Dagger from a RouteService provider: create stores the
 * provider, and get calls provideInstance, which asks the provider for a service and constructs a
 * new repository each time. newRouteRepository constructs one straight from a service already in
 * hand.
 */
package com.lorrilia.im.data.api.route.common;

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
