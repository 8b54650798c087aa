/*
 * Supplies MyPageService instances by resolving a Retrofit from the stored provider on each get()
 * and handing creation to the static ImApiServices.provideMyPageService.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.mypage.MyPageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImApiServices_ProvideMyPageServiceFactory implements Factory<MyPageService> {
  /**
   * Held as a Provider rather than a Retrofit, so resolution waits until a MyPageService is
   * actually requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ImApiServices_ProvideMyPageServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyPageService get() {
    return provideInstance(retrofitProvider);
  }

  public static MyPageService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideMyPageService(retrofitProvider.get());
  }

  public static ImApiServices_ProvideMyPageServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ImApiServices_ProvideMyPageServiceFactory(retrofitProvider);
  }

  public static MyPageService proxyProvideMyPageService(Retrofit retrofit) {
    // A null result throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        ImApiServices.provideMyPageService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
