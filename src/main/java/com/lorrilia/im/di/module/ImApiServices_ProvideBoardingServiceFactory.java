/*
 * Supplies BoardingService by taking a Retrofit from the stored provider and passing it to
 * ImApiServices.provideBoardingService, which calls retrofit.create. A null result is rejected
 * with a NullPointerException carrying the message shown.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.boarding.BoardingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImApiServices_ProvideBoardingServiceFactory implements Factory<BoardingService> {
  /**
   * Expected to deliver the IM_API_SERVICE-qualified Retrofit that the module method's parameter
   * names; it is resolved on each get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public ImApiServices_ProvideBoardingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BoardingService get() {
    // Creates a new proxy on every call; reuse across injections depends on a singleton wrapper
    // around this factory.
    return provideInstance(retrofitProvider);
  }

  public static BoardingService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideBoardingService(retrofitProvider.get());
  }

  public static ImApiServices_ProvideBoardingServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ImApiServices_ProvideBoardingServiceFactory(retrofitProvider);
  }

  /**
   * Static form that accepts a ready Retrofit, with the same null guard.
   */
  public static BoardingService proxyProvideBoardingService(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        ImApiServices.provideBoardingService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
