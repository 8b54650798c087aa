/*
 * Wraps NaverApiServices.provideNaverService as a Factory<NaverService>. get() takes a Retrofit
 * from the stored provider and has it create the NaverService proxy. Nothing is cached here, so
 * each get() asks the provider again and makes a new proxy. Which Retrofit binding arrives depends
 * on the provider passed in.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.naver.NaverService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NaverApiServices_ProvideNaverServiceFactory implements Factory<NaverService> {
  private final Provider<Retrofit> retrofitProvider;

  public NaverApiServices_ProvideNaverServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NaverService get() {
    return provideInstance(retrofitProvider);
  }

  public static NaverService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideNaverService(retrofitProvider.get());
  }

  public static NaverApiServices_ProvideNaverServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NaverApiServices_ProvideNaverServiceFactory(retrofitProvider);
  }

  /**
   * If the module method returns null, checkNotNull throws a NullPointerException with this
   * message.
   */
  public static NaverService proxyProvideNaverService(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        NaverApiServices.provideNaverService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
