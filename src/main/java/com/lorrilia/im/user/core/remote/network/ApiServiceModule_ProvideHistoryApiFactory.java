/*
 * Dagger factory that yields the TaxiHistoryApi binding through the module's provideHistoryApi.
 * get delegates to provideInstance, which takes a Retrofit from the provider for the module. No
 * result is kept between calls.
 */
package com.lorrilia.im.user.core.remote.network;

import com.lorrilia.im.user.core.remote.service.taxi.TaxiHistoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideHistoryApiFactory implements Factory<TaxiHistoryApi> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideHistoryApiFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaxiHistoryApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TaxiHistoryApi provideInstance(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // A Retrofit is requested from the provider on every call.
    return proxyProvideHistoryApi(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideHistoryApiFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Builds the factory from the module and provider without invoking either.
    return new ApiServiceModule_ProvideHistoryApiFactory(module, retrofitProvider);
  }

  public static TaxiHistoryApi proxyProvideHistoryApi(ApiServiceModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null return.
    return Preconditions.checkNotNull(
        instance.provideHistoryApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
