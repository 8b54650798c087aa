/*
 * Builds BannerRepositoryImpl objects for Dagger. get passes the stored BannerApi provider to
 * provideInstance, which resolves it and calls the constructor. Because nothing is cached, each
 * get returns a new repository, and any sharing is left to scoping outside this factory.
 */
package com.lorrilia.im.user.data.repositoryImpl;

import com.lorrilia.im.user.core.remote.service.common.BannerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerRepositoryImpl_Factory implements Factory<BannerRepositoryImpl> {
  private final Provider<BannerApi> bannerApiProvider;

  public BannerRepositoryImpl_Factory(Provider<BannerApi> bannerApiProvider) {
    this.bannerApiProvider = bannerApiProvider;
  }

  @Override
  public BannerRepositoryImpl get() {
    return provideInstance(bannerApiProvider);
  }

  public static BannerRepositoryImpl provideInstance(Provider<BannerApi> bannerApiProvider) {
    return new BannerRepositoryImpl(bannerApiProvider.get());
  }

  public static BannerRepositoryImpl_Factory create(Provider<BannerApi> bannerApiProvider) {
    return new BannerRepositoryImpl_Factory(bannerApiProvider);
  }

  /**
   * Takes the BannerApi directly and does no provider lookup.
   */
  public static BannerRepositoryImpl newBannerRepositoryImpl(BannerApi bannerApi) {
    return new BannerRepositoryImpl(bannerApi);
  }
}
