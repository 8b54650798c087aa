/*
 * Supplies a CommonService for injection. Each get() asks the Retrofit provider for an instance
 * and hands it to the static ImApiServices.provideCommonService, then returns what that call
 * builds.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.common.CommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImApiServices_ProvideCommonServiceFactory implements Factory<CommonService> {
  private final Provider<Retrofit> retrofitProvider;

  public ImApiServices_ProvideCommonServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    return provideInstance(retrofitProvider);
  }

  public static CommonService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideCommonService(retrofitProvider.get());
  }

  public static ImApiServices_ProvideCommonServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ImApiServices_ProvideCommonServiceFactory(retrofitProvider);
  }

  public static CommonService proxyProvideCommonService(Retrofit retrofit) {
    // If provideCommonService returns null, this throws a NullPointerException with the message
    // below, so a broken provider fails at injection time instead of at the first service call.
    return Preconditions.checkNotNull(
        ImApiServices.provideCommonService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
