/*
 * Dagger factory for the DesignatedFareApi binding of ApiServiceModule. get hands off to
 * provideInstance, which takes a Retrofit from the provider and gives it to
 * provideDesignatedFareApi. No instance is kept, so every get asks the module afresh.
 */
package com.lorrilia.im.user.core.remote.network;

import com.lorrilia.im.user.core.remote.service.designated.DesignatedFareApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideDesignatedFareApiFactory
    implements Factory<DesignatedFareApi> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideDesignatedFareApiFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DesignatedFareApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static DesignatedFareApi provideInstance(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // The provider supplies the Retrofit anew on each call.
    return proxyProvideDesignatedFareApi(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideDesignatedFareApiFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Static counterpart of the constructor; it stores the module and provider and calls neither.
    return new ApiServiceModule_ProvideDesignatedFareApiFactory(module, retrofitProvider);
  }

  public static DesignatedFareApi proxyProvideDesignatedFareApi(
      ApiServiceModule instance, Retrofit retrofit) {
    // If the module returns null, this throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideDesignatedFareApi(retrofit),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
