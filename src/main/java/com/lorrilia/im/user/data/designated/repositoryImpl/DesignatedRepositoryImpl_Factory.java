/*
 * Creates DesignatedRepositoryImpl objects from a TestApi. get() forwards the stored provider to
 * provideInstance, which resolves it and builds a new repository each time. create only captures
 * the provider, and newDesignatedRepositoryImpl takes an already-resolved TestApi.
 */
package com.lorrilia.im.user.data.designated.repositoryImpl;

import com.lorrilia.im.user.core.remote.service.TestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesignatedRepositoryImpl_Factory implements Factory<DesignatedRepositoryImpl> {
  private final Provider<TestApi> testApiProvider;

  public DesignatedRepositoryImpl_Factory(Provider<TestApi> testApiProvider) {
    this.testApiProvider = testApiProvider;
  }

  @Override
  public DesignatedRepositoryImpl get() {
    return provideInstance(testApiProvider);
  }

  public static DesignatedRepositoryImpl provideInstance(Provider<TestApi> testApiProvider) {
    // Resolves the TestApi per call, so each repository gets whatever the provider yields at that
    // moment.
    return new DesignatedRepositoryImpl(testApiProvider.get());
  }

  public static DesignatedRepositoryImpl_Factory create(Provider<TestApi> testApiProvider) {
    return new DesignatedRepositoryImpl_Factory(testApiProvider);
  }

  public static DesignatedRepositoryImpl newDesignatedRepositoryImpl(TestApi testApi) {
    return new DesignatedRepositoryImpl(testApi);
  }
}
