/*
 * Wraps KakaoApiServices.provideKakaoService as a Factory<KakaoService>. get() takes a Retrofit
 * from the stored provider and lets it create the KakaoService proxy. No instance is cached here,
 * so each get() asks the provider again and creates a new proxy. The provider decides which
 * Retrofit binding is used.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.kakao.KakaoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class KakaoApiServices_ProvideKakaoServiceFactory implements Factory<KakaoService> {
  private final Provider<Retrofit> retrofitProvider;

  public KakaoApiServices_ProvideKakaoServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KakaoService get() {
    return provideInstance(retrofitProvider);
  }

  public static KakaoService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideKakaoService(retrofitProvider.get());
  }

  public static KakaoApiServices_ProvideKakaoServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new KakaoApiServices_ProvideKakaoServiceFactory(retrofitProvider);
  }

  /**
   * A null from the module method ends in a NullPointerException with this message.
   */
  public static KakaoService proxyProvideKakaoService(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        KakaoApiServices.provideKakaoService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
