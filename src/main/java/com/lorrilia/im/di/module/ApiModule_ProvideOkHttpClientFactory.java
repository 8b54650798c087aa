/*
 * Supplies the OkHttpClient from ApiModule.provideOkHttpClient, which takes a Context and an
 * HttpLoggingInterceptor. get() resolves both providers and passes the results to the module
 * method. A null client is rejected with a NullPointerException carrying the message shown.
 */
package com.lorrilia.im.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Resolved on every get(); source of the Context argument.
   */
  private final Provider<Context> contextProvider;

  /**
   * Also resolved on every get(); a new interceptor arrives each time unless the bound provider is
   * scoped.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public ApiModule_ProvideOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(contextProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideInstance(Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    // Java evaluates arguments left to right, so the context is fetched before the interceptor. If
    // either provider throws, the module method is never reached.
    return proxyProvideOkHttpClient(contextProvider.get(), httpLoggingInterceptorProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved until get() is called.
   */
  public static ApiModule_ProvideOkHttpClientFactory create(Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(contextProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(Context context,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // Guards the module method's result: a null return fails here rather than surfacing later
    // inside a Retrofit builder.
    return Preconditions.checkNotNull(
        ApiModule.provideOkHttpClient(context, httpLoggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
