/*
 * Supplies the Retrofit returned by ApiModule.provideDesignatedRetrofit. get() goes through
 * provideInstance, which pulls an OkHttpClient from the stored provider. It then hands that client
 * to the proxy method, and the proxy turns a null result into a NullPointerException with the
 * message shown.
 */
package com.lorrilia.im.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDesignatedRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideDesignatedRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here: each call asks the client provider again and invokes the module
    // method anew, so reuse of one Retrofit depends on any scoping wrapper placed around this
    // factory.
    return provideInstance(clientProvider);
  }

  public static Retrofit provideInstance(Provider<OkHttpClient> clientProvider) {
    return proxyProvideDesignatedRetrofit(clientProvider.get());
  }

  public static ApiModule_ProvideDesignatedRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideDesignatedRetrofitFactory(clientProvider);
  }

  /**
   * Static entry point that lets callers supply a ready client directly, bypassing the provider.
   */
  public static Retrofit proxyProvideDesignatedRetrofit(OkHttpClient client) {
    return Preconditions.checkNotNull(
        ApiModule.provideDesignatedRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
