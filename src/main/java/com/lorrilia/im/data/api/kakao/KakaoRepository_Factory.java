/*
 * Builds KakaoRepository instances for Dagger. get() asks the held provider for a KakaoService on
 * every call and passes it to a new repository, so this factory keeps no repository between calls.
 */
package com.lorrilia.im.data.api.kakao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KakaoRepository_Factory implements Factory<KakaoRepository> {
  private final Provider<KakaoService> kakaoServiceProvider;

  public KakaoRepository_Factory(Provider<KakaoService> kakaoServiceProvider) {
    this.kakaoServiceProvider = kakaoServiceProvider;
  }

  @Override
  public KakaoRepository get() {
    return provideInstance(kakaoServiceProvider);
  }

  public static KakaoRepository provideInstance(Provider<KakaoService> kakaoServiceProvider) {
    return new KakaoRepository(kakaoServiceProvider.get());
  }

  public static KakaoRepository_Factory create(
      Provider<KakaoService> kakaoServiceProvider) {
    return new KakaoRepository_Factory(kakaoServiceProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a service, and builds the repository the
   * same way provideInstance does.
   */
  public static KakaoRepository newKakaoRepository(KakaoService kakaoService) {
    return new KakaoRepository(kakaoService);
  }
}
