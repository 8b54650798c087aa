/*
 * Supplies the HttpLoggingInterceptor from ApiModule.provideInterceptor. The module method takes
 * no dependencies, so a single shared factory object is enough, and a null result is rejected with
 * a NullPointerException.
 */
package com.lorrilia.im.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  /**
   * Holds no state, so create() always returns this one object instead of allocating a new
   * factory.
   */
  private static final ApiModule_ProvideInterceptorFactory INSTANCE = new ApiModule_ProvideInterceptorFactory();

  @Override
  public HttpLoggingInterceptor get() {
    // Every get() calls the module method again, so each call returns whatever that method
    // produces.
    return provideInstance();
  }

  public static HttpLoggingInterceptor provideInstance() {
    return proxyProvideInterceptor();
  }

  public static ApiModule_ProvideInterceptorFactory create() {
    return INSTANCE;
  }

  public static HttpLoggingInterceptor proxyProvideInterceptor() {
    return Preconditions.checkNotNull(
        ApiModule.provideInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
