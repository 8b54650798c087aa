/*
 * Dagger factory for the DesignatedRouteApi binding of ApiServiceModule. get goes through
 * provideInstance, which fetches a Retrofit from the provider and passes it to
 * provideDesignatedRouteApi. Nothing is cached, so repeated gets each ask the module again.
 */
package com.lorrilia.im.user.core.remote.network;

import com.lorrilia.im.user.core.remote.service.designated.DesignatedRouteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideDesignatedRouteApiFactory
    implements Factory<DesignatedRouteApi> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideDesignatedRouteApiFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DesignatedRouteApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static DesignatedRouteApi provideInstance(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is pulled from the provider at the moment of each request.
    return proxyProvideDesignatedRouteApi(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideDesignatedRouteApiFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Static alternative to the constructor; it only keeps the module and provider.
    return new ApiServiceModule_ProvideDesignatedRouteApiFactory(module, retrofitProvider);
  }

  public static DesignatedRouteApi proxyProvideDesignatedRouteApi(
      ApiServiceModule instance, Retrofit retrofit) {
    // Throws a NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideDesignatedRouteApi(retrofit),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
