/*
 * Adapts ImNetworkModule.provideDefaultRetrofit to a Factory<Retrofit>. get() pulls a Context from
 * the stored provider and passes it to the module method. The factory keeps no instance, so each
 * get() builds a new Retrofit and a new OkHttpClient.
 */
package com.lorrilia.im.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImNetworkModule_ProvideDefaultRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  public ImNetworkModule_ProvideDefaultRetrofitFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(contextProvider);
  }

  public static Retrofit provideInstance(Provider<Context> contextProvider) {
    return proxyProvideDefaultRetrofit(contextProvider.get());
  }

  public static ImNetworkModule_ProvideDefaultRetrofitFactory create(
      Provider<Context> contextProvider) {
    return new ImNetworkModule_ProvideDefaultRetrofitFactory(contextProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message if the module
   * method returns null.
   */
  public static Retrofit proxyProvideDefaultRetrofit(Context context) {
    return Preconditions.checkNotNull(
        ImNetworkModule.provideDefaultRetrofit(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
