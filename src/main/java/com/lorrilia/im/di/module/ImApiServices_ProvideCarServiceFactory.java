/*
 * Supplies CarService by resolving a Retrofit from the stored provider and passing it to
 * ImApiServices.provideCarService, which builds the interface proxy. A null result is turned into
 * a NullPointerException with the message shown.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.car.CarService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImApiServices_ProvideCarServiceFactory implements Factory<CarService> {
  /**
   * Resolved on each get(); should deliver the IM_API_SERVICE Retrofit that the module method
   * expects.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ImApiServices_ProvideCarServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarService get() {
    // Not cached here, so a fresh proxy comes back each time unless a scoping wrapper sits around
    // this factory.
    return provideInstance(retrofitProvider);
  }

  public static CarService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideCarService(retrofitProvider.get());
  }

  public static ImApiServices_ProvideCarServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ImApiServices_ProvideCarServiceFactory(retrofitProvider);
  }

  /**
   * Lets callers pass a Retrofit directly; the null check still applies.
   */
  public static CarService proxyProvideCarService(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        ImApiServices.provideCarService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
