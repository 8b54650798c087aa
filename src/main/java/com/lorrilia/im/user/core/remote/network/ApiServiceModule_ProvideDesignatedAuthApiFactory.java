/*
 * Dagger factory that yields the DesignatedAuthApi binding from ApiServiceModule. Each get goes
 * through provideInstance, which pulls a Retrofit from the provider and passes it to
 * provideDesignatedAuthApi. The factory keeps no result between calls.
 */
package com.lorrilia.im.user.core.remote.network;

import com.lorrilia.im.user.core.remote.service.designated.DesignatedAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideDesignatedAuthApiFactory
    implements Factory<DesignatedAuthApi> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideDesignatedAuthApiFactory(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DesignatedAuthApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static DesignatedAuthApi provideInstance(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // The provider is asked for a Retrofit every time an instance is requested.
    return proxyProvideDesignatedAuthApi(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideDesignatedAuthApiFactory create(
      ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Static counterpart of the constructor; it only stores the module and provider without
    // calling either.
    return new ApiServiceModule_ProvideDesignatedAuthApiFactory(module, retrofitProvider);
  }

  public static DesignatedAuthApi proxyProvideDesignatedAuthApi(
      ApiServiceModule instance, Retrofit retrofit) {
    // A null from the module method is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideDesignatedAuthApi(retrofit),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
