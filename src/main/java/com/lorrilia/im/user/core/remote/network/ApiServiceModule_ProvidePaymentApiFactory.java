/*
 * Dagger factory for the TaxiPaymentApi binding through the module's providePaymentApi. get hands
 * off to provideInstance, which obtains a Retrofit from the provider and gives it to the module.
 * No instance is cached between calls.
 */
package com.lorrilia.im.user.core.remote.network;

import com.lorrilia.im.user.core.remote.service.taxi.TaxiPaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvidePaymentApiFactory implements Factory<TaxiPaymentApi> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvidePaymentApiFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaxiPaymentApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TaxiPaymentApi provideInstance(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // The provider is asked for a Retrofit each time an instance is needed.
    return proxyProvidePaymentApi(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvidePaymentApiFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Static way to build the factory; it stores the arguments and calls neither.
    return new ApiServiceModule_ProvidePaymentApiFactory(module, retrofitProvider);
  }

  public static TaxiPaymentApi proxyProvidePaymentApi(ApiServiceModule instance, Retrofit retrofit) {
    // Throws a NullPointerException carrying the message below if providePaymentApi returns null.
    return Preconditions.checkNotNull(
        instance.providePaymentApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
