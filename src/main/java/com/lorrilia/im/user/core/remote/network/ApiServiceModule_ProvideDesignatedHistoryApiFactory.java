/*
 * Dagger factory that supplies the DesignatedHistoryApi binding from ApiServiceModule. get
 * forwards to provideInstance, which requests a Retrofit from the provider and passes it into
 * provideDesignatedHistoryApi. The factory holds no result between calls, so each get reaches the
 * module again.
 */
package com.lorrilia.im.user.core.remote.network;

import com.lorrilia.im.user.core.remote.service.designated.DesignatedHistoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideDesignatedHistoryApiFactory
    implements Factory<DesignatedHistoryApi> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideDesignatedHistoryApiFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DesignatedHistoryApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static DesignatedHistoryApi provideInstance(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Each call obtains a Retrofit from the provider instead of reusing one.
    return proxyProvideDesignatedHistoryApi(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideDesignatedHistoryApiFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Creates the factory around the given module and provider without calling them.
    return new ApiServiceModule_ProvideDesignatedHistoryApiFactory(module, retrofitProvider);
  }

  public static DesignatedHistoryApi proxyProvideDesignatedHistoryApi(
      ApiServiceModule instance, Retrofit retrofit) {
    // A null from provideDesignatedHistoryApi is not passed on but raised as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDesignatedHistoryApi(retrofit),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
