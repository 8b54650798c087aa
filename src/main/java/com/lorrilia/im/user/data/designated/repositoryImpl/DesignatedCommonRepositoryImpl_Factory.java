/*
 * Supplies DesignatedCommonRepositoryImpl objects backed by a DesignatedCommonApi. get() passes
 * the stored provider to provideInstance, which resolves the API and constructs a fresh repository
 * on every call. create only captures the provider. newDesignatedCommonRepositoryImpl skips
 * providers entirely and takes an API directly, which suits manual wiring.
 */
package com.lorrilia.im.user.data.designated.repositoryImpl;

import com.lorrilia.im.user.core.remote.service.designated.DesignatedCommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesignatedCommonRepositoryImpl_Factory implements Factory<DesignatedCommonRepositoryImpl> {
  private final Provider<DesignatedCommonApi> commonApiProvider;

  public DesignatedCommonRepositoryImpl_Factory(
      Provider<DesignatedCommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public DesignatedCommonRepositoryImpl get() {
    return provideInstance(commonApiProvider);
  }

  public static DesignatedCommonRepositoryImpl provideInstance(
      Provider<DesignatedCommonApi> commonApiProvider) {
    // The API is fetched here on each call, not when the factory is created, so a provider failure
    // surfaces only when a repository is requested.
    return new DesignatedCommonRepositoryImpl(commonApiProvider.get());
  }

  public static DesignatedCommonRepositoryImpl_Factory create(
      Provider<DesignatedCommonApi> commonApiProvider) {
    return new DesignatedCommonRepositoryImpl_Factory(commonApiProvider);
  }

  public static DesignatedCommonRepositoryImpl newDesignatedCommonRepositoryImpl(
      DesignatedCommonApi commonApi) {
    return new DesignatedCommonRepositoryImpl(commonApi);
  }
}
