/*
 * Provides a NewPointService: get() resolves a Retrofit through the held provider and passes it to
 * ImApiServices.provideNewPointService, rejecting a null result.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.point.NewPointService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImApiServices_ProvideNewPointServiceFactory implements Factory<NewPointService> {
  private final Provider<Retrofit> retrofitProvider;

  public ImApiServices_ProvideNewPointServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewPointService get() {
    return provideInstance(retrofitProvider);
  }

  public static NewPointService provideInstance(Provider<Retrofit> retrofitProvider) {
    // Resolving the provider here and building in proxyProvideNewPointService lets the static
    // provideInstance work with any Provider without creating a factory object.
    return proxyProvideNewPointService(retrofitProvider.get());
  }

  public static ImApiServices_ProvideNewPointServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ImApiServices_ProvideNewPointServiceFactory(retrofitProvider);
  }

  public static NewPointService proxyProvideNewPointService(Retrofit retrofit) {
    // A null return throws a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        ImApiServices.provideNewPointService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
