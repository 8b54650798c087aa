/*
 * Supplies a TaxiRouteApi to a Dagger graph by calling ApiServiceModule.provideTaxiRouteApi with a
 * Retrofit from the injected provider. Control runs from get() to provideInstance to
 * proxyProvideTaxiRouteApi, and the module's result is checked for null before it is returned.
 */
package com.lorrilia.im.user.core.remote.network;

import com.lorrilia.im.user.core.remote.service.taxi.TaxiRouteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideTaxiRouteApiFactory implements Factory<TaxiRouteApi> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideTaxiRouteApiFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaxiRouteApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TaxiRouteApi provideInstance(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // The provider is read on every call, so whether the same Retrofit is reused depends on how
    // that provider is scoped, not on this class.
    return proxyProvideTaxiRouteApi(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideTaxiRouteApiFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideTaxiRouteApiFactory(module, retrofitProvider);
  }

  public static TaxiRouteApi proxyProvideTaxiRouteApi(ApiServiceModule instance,
      Retrofit retrofit) {
    // A null from the module is turned into a failure with this message instead of being passed
    // on.
    return Preconditions.checkNotNull(instance.provideTaxiRouteApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
