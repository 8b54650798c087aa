/*
 * Supplies the named INavi cloud Retrofit by calling the static
 * INaviNetworkModule.provideCloudRetrofit with a Context from the stored provider. A null result
 * is rejected with a NullPointerException.
 */
package com.lorrilia.im.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class INaviNetworkModule_ProvideCloudRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  public INaviNetworkModule_ProvideCloudRetrofitFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Every call resolves a Context and rebuilds the Retrofit. The singleton behaviour declared on
    // the module method has to come from a caching wrapper around this factory.
    return provideInstance(contextProvider);
  }

  public static Retrofit provideInstance(Provider<Context> contextProvider) {
    return proxyProvideCloudRetrofit(contextProvider.get());
  }

  public static INaviNetworkModule_ProvideCloudRetrofitFactory create(
      Provider<Context> contextProvider) {
    return new INaviNetworkModule_ProvideCloudRetrofitFactory(contextProvider);
  }

  /**
   * Static form taking the Context directly; it applies the same null check.
   */
  public static Retrofit proxyProvideCloudRetrofit(Context context) {
    return Preconditions.checkNotNull(
        INaviNetworkModule.provideCloudRetrofit(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
