/*
 * Dagger factory for the DesignatedBoardingApi binding of ApiServiceModule. get routes through
 * provideInstance, which obtains a Retrofit from the provider and passes it to
 * provideDesignatedBoardingApi. Nothing is stored between calls, so repeated gets reach the module
 * each time.
 */
package com.lorrilia.im.user.core.remote.network;

import com.lorrilia.im.user.core.remote.service.designated.DesignatedBoardingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideDesignatedBoardingApiFactory
    implements Factory<DesignatedBoardingApi> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideDesignatedBoardingApiFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DesignatedBoardingApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static DesignatedBoardingApi provideInstance(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit comes from the provider at call time, not from a field set at construction.
    return proxyProvideDesignatedBoardingApi(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideDesignatedBoardingApiFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Builds the factory from the module and provider without invoking either.
    return new ApiServiceModule_ProvideDesignatedBoardingApiFactory(module, retrofitProvider);
  }

  public static DesignatedBoardingApi proxyProvideDesignatedBoardingApi(
      ApiServiceModule instance, Retrofit retrofit) {
    // Fails with a NullPointerException and the message below if the module hands back null.
    return Preconditions.checkNotNull(
        instance.provideDesignatedBoardingApi(retrofit),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
