/*
 * Dagger factory for the BannerApi binding of ApiServiceModule. get delegates to provideInstance,
 * which takes a Retrofit from the provider and hands it to the module's provideBannerApi. Nothing
 * is cached here, so each call asks the module again.
 */
package com.lorrilia.im.user.core.remote.network;

import com.lorrilia.im.user.core.remote.service.common.BannerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideBannerApiFactory implements Factory<BannerApi> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideBannerApiFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BannerApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static BannerApi provideInstance(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched from the provider on each call rather than held by the factory.
    return proxyProvideBannerApi(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideBannerApiFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideBannerApiFactory(module, retrofitProvider);
  }

  public static BannerApi proxyProvideBannerApi(ApiServiceModule instance, Retrofit retrofit) {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(
        instance.provideBannerApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
