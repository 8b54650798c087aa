/*
 * Supplies a TestApi to a Dagger graph by passing a Retrofit from the injected provider to
 * ApiServiceModule.provideTestApi. get() delegates to provideInstance, which resolves the Retrofit
 * and calls proxyProvideTestApi, and that step rejects a null result. No instance is held between
 * calls.
 */
package com.lorrilia.im.user.core.remote.network;

import com.lorrilia.im.user.core.remote.service.TestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvideTestApiFactory implements Factory<TestApi> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideTestApiFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TestApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TestApi provideInstance(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideTestApi(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideTestApiFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideTestApiFactory(module, retrofitProvider);
  }

  public static TestApi proxyProvideTestApi(ApiServiceModule instance, Retrofit retrofit) {
    // If provideTestApi returns null, this fails with the given message, so injection stops
    // instead of handing null on.
    return Preconditions.checkNotNull(instance.provideTestApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
