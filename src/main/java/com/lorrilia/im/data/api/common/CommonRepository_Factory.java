/*
 * Builds CommonRepository instances for Dagger. get pulls a CommonService from the provider and
 * constructs a fresh repository on each call, with no caching here, while newCommonRepository
 * takes a service that is already resolved.
 */
package com.lorrilia.im.data.api.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRepository_Factory implements Factory<CommonRepository> {
  private final Provider<CommonService> commonServiceProvider;

  public CommonRepository_Factory(Provider<CommonService> commonServiceProvider) {
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public CommonRepository get() {
    return provideInstance(commonServiceProvider);
  }

  /**
   * Resolves the provider at call time, so the service is fetched only when a repository is
   * actually needed.
   */
  public static CommonRepository provideInstance(Provider<CommonService> commonServiceProvider) {
    return new CommonRepository(commonServiceProvider.get());
  }

  public static CommonRepository_Factory create(
      Provider<CommonService> commonServiceProvider) {
    return new CommonRepository_Factory(commonServiceProvider);
  }

  public static CommonRepository newCommonRepository(CommonService commonService) {
    return new CommonRepository(commonService);
  }
}
