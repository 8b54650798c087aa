package com.lorrilia.im.data.api.naver;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() asks the providers for the context and a service and builds a fresh repository; any
 * sharing has to come from scoping where the factory is wired.
 */
public final class NaverRepository_Factory implements Factory<NaverRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<NaverService> naverServiceProvider;

  public NaverRepository_Factory(Provider<Context> contextProvider, Provider<NaverService> naverServiceProvider) {
    this.contextProvider = contextProvider;
    this.naverServiceProvider = naverServiceProvider;
  }

  @Override
  public NaverRepository get() {
    return provideInstance(contextProvider, naverServiceProvider);
  }

  public static NaverRepository provideInstance(Provider<Context> contextProvider, Provider<NaverService> naverServiceProvider) {
    return new NaverRepository(contextProvider.get(), naverServiceProvider.get());
  }

  public static NaverRepository_Factory create(
      Provider<Context> contextProvider, Provider<NaverService> naverServiceProvider) {
    return new NaverRepository_Factory(contextProvider, naverServiceProvider);
  }

  public static NaverRepository newNaverRepository(Context context, NaverService naverService) {
    return new NaverRepository(context, naverService);
  }
}
