/*
 * Creates DesignatedUsedHistoryRepositoryImpl instances from a DesignatedHistoryApi for dependency
 * injection. get() delegates to provideInstance, which resolves the stored provider and constructs
 * a new repository per call. create wraps a provider without resolving it, and
 * newDesignatedUsedHistoryRepositoryImpl accepts an API directly.
 */
package com.lorrilia.im.user.data.designated.repositoryImpl;

import com.lorrilia.im.user.core.remote.service.designated.DesignatedHistoryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesignatedUsedHistoryRepositoryImpl_Factory implements Factory<DesignatedUsedHistoryRepositoryImpl> {
  private final Provider<DesignatedHistoryApi> designatedHistoryApiProvider;

  public DesignatedUsedHistoryRepositoryImpl_Factory(
      Provider<DesignatedHistoryApi> designatedHistoryApiProvider) {
    this.designatedHistoryApiProvider = designatedHistoryApiProvider;
  }

  @Override
  public DesignatedUsedHistoryRepositoryImpl get() {
    return provideInstance(designatedHistoryApiProvider);
  }

  public static DesignatedUsedHistoryRepositoryImpl provideInstance(
      Provider<DesignatedHistoryApi> designatedHistoryApiProvider) {
    // Resolves the provider on each call, so repeated get() calls yield distinct repositories,
    // even when the provider returns one shared API.
    return new DesignatedUsedHistoryRepositoryImpl(designatedHistoryApiProvider.get());
  }

  public static DesignatedUsedHistoryRepositoryImpl_Factory create(
      Provider<DesignatedHistoryApi> designatedHistoryApiProvider) {
    return new DesignatedUsedHistoryRepositoryImpl_Factory(designatedHistoryApiProvider);
  }

  public static DesignatedUsedHistoryRepositoryImpl newDesignatedUsedHistoryRepositoryImpl(
      DesignatedHistoryApi designatedHistoryApi) {
    return new DesignatedUsedHistoryRepositoryImpl(designatedHistoryApi);
  }
}
