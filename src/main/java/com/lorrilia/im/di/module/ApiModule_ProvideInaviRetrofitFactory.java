/*
 * Supplies the Retrofit returned by ApiModule.provideInaviRetrofit. get() fetches an OkHttpClient
 * from the stored provider, passes it to the module method, and rejects a null result with a
 * NullPointerException.
 */
package com.lorrilia.im.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideInaviRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideInaviRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call re-resolves the client and calls the module method again; this class keeps no
    // instance between calls.
    return provideInstance(clientProvider);
  }

  public static Retrofit provideInstance(Provider<OkHttpClient> clientProvider) {
    return proxyProvideInaviRetrofit(clientProvider.get());
  }

  public static ApiModule_ProvideInaviRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideInaviRetrofitFactory(clientProvider);
  }

  /**
   * Callable with an explicit client, skipping the provider; the null check still applies.
   */
  public static Retrofit proxyProvideInaviRetrofit(OkHttpClient client) {
    return Preconditions.checkNotNull(
        ApiModule.provideInaviRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
