/*
 * Supplies RouteService. A Retrofit is fetched from the held provider at get() time and passed to
 * ImApiServices.provideRouteService, and the result is checked for null.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.route.RouteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImApiServices_ProvideRouteServiceFactory implements Factory<RouteService> {
  private final Provider<Retrofit> retrofitProvider;

  public ImApiServices_ProvideRouteServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RouteService get() {
    return provideInstance(retrofitProvider);
  }

  public static RouteService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideRouteService(retrofitProvider.get());
  }

  public static ImApiServices_ProvideRouteServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Only wraps the provider; building the factory has no side effects and resolves nothing.
    return new ImApiServices_ProvideRouteServiceFactory(retrofitProvider);
  }

  public static RouteService proxyProvideRouteService(Retrofit retrofit) {
    // A null return throws a NullPointerException here instead of reaching the RouteService
    // consumer.
    return Preconditions.checkNotNull(
        ImApiServices.provideRouteService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
