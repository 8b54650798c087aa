/*
 * Supplies a TaxiBoardingApi to a Dagger graph by delegating to
 * ApiServiceModule.provideTaxiBoardingApi, using a Retrofit taken from the injected provider.
 * get() goes through provideInstance, which resolves the Retrofit and hands it to
 * proxyProvideTaxiBoardingApi, where a null result is rejected. Nothing is cached here, so each
 * get() call asks the module for a new result.
 */
package com.lorrilia.im.user.core.remote.network;

import com.lorrilia.im.user.core.remote.service.taxi.TaxiBoardingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideTaxiBoardingApiFactory implements Factory<TaxiBoardingApi> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideTaxiBoardingApiFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaxiBoardingApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TaxiBoardingApi provideInstance(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideTaxiBoardingApi(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideTaxiBoardingApiFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideTaxiBoardingApiFactory(module, retrofitProvider);
  }

  public static TaxiBoardingApi proxyProvideTaxiBoardingApi(ApiServiceModule instance,
      Retrofit retrofit) {
    // checkNotNull fails with this message if the module returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNull(instance.provideTaxiBoardingApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
