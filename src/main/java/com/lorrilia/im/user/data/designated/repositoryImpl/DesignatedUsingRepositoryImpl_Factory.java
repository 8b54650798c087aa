/*
 * Supplies DesignatedUsingRepositoryImpl objects backed by a DesignatedBoardingApi. get() passes
 * the stored provider to provideInstance, which resolves the API and builds a fresh repository
 * every time. create captures the provider without resolving it. newDesignatedUsingRepositoryImpl
 * builds from an API the caller already has.
 */
package com.lorrilia.im.user.data.designated.repositoryImpl;

import com.lorrilia.im.user.core.remote.service.designated.DesignatedBoardingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesignatedUsingRepositoryImpl_Factory implements Factory<DesignatedUsingRepositoryImpl> {
  private final Provider<DesignatedBoardingApi> designatedBoardingApiProvider;

  public DesignatedUsingRepositoryImpl_Factory(
      Provider<DesignatedBoardingApi> designatedBoardingApiProvider) {
    this.designatedBoardingApiProvider = designatedBoardingApiProvider;
  }

  @Override
  public DesignatedUsingRepositoryImpl get() {
    return provideInstance(designatedBoardingApiProvider);
  }

  public static DesignatedUsingRepositoryImpl provideInstance(
      Provider<DesignatedBoardingApi> designatedBoardingApiProvider) {
    // The API comes from the provider at call time, so no repository or API is kept by this
    // factory between calls.
    return new DesignatedUsingRepositoryImpl(designatedBoardingApiProvider.get());
  }

  public static DesignatedUsingRepositoryImpl_Factory create(
      Provider<DesignatedBoardingApi> designatedBoardingApiProvider) {
    return new DesignatedUsingRepositoryImpl_Factory(designatedBoardingApiProvider);
  }

  public static DesignatedUsingRepositoryImpl newDesignatedUsingRepositoryImpl(
      DesignatedBoardingApi designatedBoardingApi) {
    return new DesignatedUsingRepositoryImpl(designatedBoardingApi);
  }
}
