/*
 * Dagger factory for the InaviMapApi binding of ApiServiceModule. get passes through
 * provideInstance, which draws a Retrofit from the provider and hands it to provideInaviMapApi.
 * The factory caches nothing, so each get reaches the module again.
 */
package com.lorrilia.im.user.core.remote.network;

import com.lorrilia.im.user.core.remote.service.Inavi.InaviMapApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideInaviMapApiFactory implements Factory<InaviMapApi> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideInaviMapApiFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InaviMapApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static InaviMapApi provideInstance(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched from the provider fresh on each call.
    return proxyProvideInaviMapApi(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideInaviMapApiFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Static counterpart of the constructor; it only wraps the two arguments.
    return new ApiServiceModule_ProvideInaviMapApiFactory(module, retrofitProvider);
  }

  public static InaviMapApi proxyProvideInaviMapApi(ApiServiceModule instance, Retrofit retrofit) {
    // If provideInaviMapApi returns null, this throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideInaviMapApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
