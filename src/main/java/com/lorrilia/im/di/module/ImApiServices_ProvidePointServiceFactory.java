/*
 * Yields a PointService on each get() call. The Retrofit is taken from the injected provider and
 * turned into the service by ImApiServices.providePointService, and a null result is rejected.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.point.PointService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImApiServices_ProvidePointServiceFactory implements Factory<PointService> {
  private final Provider<Retrofit> retrofitProvider;

  public ImApiServices_ProvidePointServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PointService get() {
    return provideInstance(retrofitProvider);
  }

  public static PointService provideInstance(Provider<Retrofit> retrofitProvider) {
    // No instance is reused here: each call resolves the provider again and calls
    // providePointService again, so any sharing must come from scoping applied around this
    // factory.
    return proxyProvidePointService(retrofitProvider.get());
  }

  public static ImApiServices_ProvidePointServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ImApiServices_ProvidePointServiceFactory(retrofitProvider);
  }

  public static PointService proxyProvidePointService(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        ImApiServices.providePointService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
