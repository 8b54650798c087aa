/*
 * Supplies the Retrofit from ApiModule.provideRetrofit. get() resolves an OkHttpClient from the
 * stored provider and passes it through provideInstance to the proxy, which rejects a null result
 * with a NullPointerException.
 */
package com.lorrilia.im.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Builds afresh on each call, because this factory does not cache the result.
    return provideInstance(clientProvider);
  }

  public static Retrofit provideInstance(Provider<OkHttpClient> clientProvider) {
    return proxyProvideRetrofit(clientProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideRetrofitFactory(clientProvider);
  }

  /**
   * Public static hook for callers that already hold a client; the same null guard applies.
   */
  public static Retrofit proxyProvideRetrofit(OkHttpClient client) {
    return Preconditions.checkNotNull(
        ApiModule.provideRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
