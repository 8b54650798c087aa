/*
 * Builds ImMapRepository instances for Dagger from four injected providers: a Context and the map,
 * Kakao and Naver services. get() resolves each provider afresh and passes the results to the
 * repository constructor, so every call yields a new repository rather than a cached one. Static
 * helpers let callers create the factory, build from providers, or build directly from ready
 * objects.
 */
package com.lorrilia.im.data.api.map;

import android.content.Context;

import com.lorrilia.im.data.api.map.MapService;
import com.lorrilia.im.data.api.kakao.KakaoService;
import com.lorrilia.im.data.api.naver.NaverService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImMapRepository_Factory implements Factory<ImMapRepository> {
  /**
   * Providers are held instead of their values, so nothing is resolved until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MapService> mapServiceProvider;

  private final Provider<KakaoService> kakaoServiceProvider;

  private final Provider<NaverService> naverServiceProvider;

  public ImMapRepository_Factory(
      Provider<Context> contextProvider,
      Provider<MapService> mapServiceProvider,
      Provider<KakaoService> kakaoServiceProvider,
      Provider<NaverService> naverServiceProvider) {
    this.contextProvider = contextProvider;
    this.mapServiceProvider = mapServiceProvider;
    this.kakaoServiceProvider = kakaoServiceProvider;
    this.naverServiceProvider = naverServiceProvider;
  }

  @Override
  public ImMapRepository get() {
    // Delegates to the static builder so get() and static callers share one construction path.
    return provideInstance(contextProvider, mapServiceProvider, kakaoServiceProvider, naverServiceProvider);
  }

  public static ImMapRepository provideInstance(Provider<Context> contextProvider,
      Provider<MapService> mapServiceProvider, Provider<KakaoService> kakaoServiceProvider,
      Provider<NaverService> naverServiceProvider) {
    // Arguments are evaluated left to right, so the providers are asked in the order context, map,
    // Kakao, Naver.
    return new ImMapRepository(contextProvider.get(), mapServiceProvider.get(), kakaoServiceProvider.get(), naverServiceProvider.get());
  }

  public static ImMapRepository_Factory create(Provider<Context> contextProvider,
      Provider<MapService> mapServiceProvider, Provider<KakaoService> kakaoServiceProvider,
      Provider<NaverService> naverServiceProvider) {
    return new ImMapRepository_Factory(contextProvider, mapServiceProvider, kakaoServiceProvider, naverServiceProvider);
  }

  /**
   * Skips providers entirely and passes the given objects straight to the constructor.
   */
  public static ImMapRepository newImMapRepository(Context context, MapService mapService,
      KakaoService kakaoService, NaverService naverService) {
    return new ImMapRepository(context, mapService, kakaoService, naverService);
  }
}
