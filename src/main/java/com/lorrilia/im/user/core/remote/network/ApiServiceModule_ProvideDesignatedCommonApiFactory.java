/*
 * Dagger factory that produces the DesignatedCommonApi binding of ApiServiceModule. get calls
 * provideInstance, which asks the provider for a Retrofit and passes it to
 * provideDesignatedCommonApi. The factory holds only the module and provider and caches no result.
 */
package com.lorrilia.im.user.core.remote.network;

import com.lorrilia.im.user.core.remote.service.designated.DesignatedCommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideDesignatedCommonApiFactory
    implements Factory<DesignatedCommonApi> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideDesignatedCommonApiFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DesignatedCommonApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static DesignatedCommonApi provideInstance(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // A Retrofit is drawn from the provider on every request; the factory never keeps one.
    return proxyProvideDesignatedCommonApi(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideDesignatedCommonApiFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Static way to build the factory; it just wraps the two arguments.
    return new ApiServiceModule_ProvideDesignatedCommonApiFactory(module, retrofitProvider);
  }

  public static DesignatedCommonApi proxyProvideDesignatedCommonApi(
      ApiServiceModule instance, Retrofit retrofit) {
    // A null result from the module is turned into a NullPointerException with this message rather
    // than being returned.
    return Preconditions.checkNotNull(
        instance.provideDesignatedCommonApi(retrofit),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
