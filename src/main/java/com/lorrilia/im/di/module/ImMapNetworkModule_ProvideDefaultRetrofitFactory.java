/*
 * Supplies the IM_MAP_API_SERVICE Retrofit: get() resolves a Context from the stored provider and
 * passes it to the static ImMapNetworkModule.provideDefaultRetrofit, rejecting a null result.
 */
package com.lorrilia.im.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImMapNetworkModule_ProvideDefaultRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  public ImMapNetworkModule_ProvideDefaultRetrofitFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(contextProvider);
  }

  public static Retrofit provideInstance(Provider<Context> contextProvider) {
    // Without outside caching, each call builds a whole new OkHttpClient and Retrofit, so the
    // @Singleton on the module method only holds if this factory is wrapped by a caching provider.
    return proxyProvideDefaultRetrofit(contextProvider.get());
  }

  public static ImMapNetworkModule_ProvideDefaultRetrofitFactory create(
      Provider<Context> contextProvider) {
    return new ImMapNetworkModule_ProvideDefaultRetrofitFactory(contextProvider);
  }

  public static Retrofit proxyProvideDefaultRetrofit(Context context) {
    return Preconditions.checkNotNull(
        ImMapNetworkModule.provideDefaultRetrofit(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
