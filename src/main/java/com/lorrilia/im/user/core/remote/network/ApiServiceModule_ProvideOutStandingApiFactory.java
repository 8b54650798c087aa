/*
 * Dagger factory that supplies the OutStandingApi binding from ApiServiceModule. get calls
 * provideInstance, which asks the provider for a Retrofit and passes it to provideOutStandingApi.
 * The factory stores only its module and provider, so each get goes back to the module.
 */
package com.lorrilia.im.user.core.remote.network;

import com.lorrilia.im.user.core.remote.service.OutStandingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideOutStandingApiFactory
    implements Factory<OutStandingApi> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideOutStandingApiFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OutStandingApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static OutStandingApi provideInstance(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Each request pulls a Retrofit from the provider rather than reusing a stored one.
    return proxyProvideOutStandingApi(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideOutStandingApiFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Creates the factory around the module and provider without calling them.
    return new ApiServiceModule_ProvideOutStandingApiFactory(module, retrofitProvider);
  }

  public static OutStandingApi proxyProvideOutStandingApi(
      ApiServiceModule instance, Retrofit retrofit) {
    // A null result from the module is raised as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideOutStandingApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
