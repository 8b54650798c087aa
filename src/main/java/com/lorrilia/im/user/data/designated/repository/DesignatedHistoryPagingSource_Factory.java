/*
 * Creates DesignatedHistoryPagingSource objects for dependency injection, each wrapping a
 * DesignatedHistoryApi. get() and provideInstance ask the stored provider for the API at call time
 * and build a new source, so every call yields a separate instance. create only stores the
 * provider without resolving it, and newDesignatedHistoryPagingSource bypasses providers for
 * callers that already hold an API.
 */
package com.lorrilia.im.user.data.designated.repository;

import com.lorrilia.im.user.core.remote.service.designated.DesignatedHistoryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesignatedHistoryPagingSource_Factory implements Factory<DesignatedHistoryPagingSource> {
  private final Provider<DesignatedHistoryApi> apiManagerProvider;

  public DesignatedHistoryPagingSource_Factory(
      Provider<DesignatedHistoryApi> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public DesignatedHistoryPagingSource get() {
    return provideInstance(apiManagerProvider);
  }

  public static DesignatedHistoryPagingSource provideInstance(
      Provider<DesignatedHistoryApi> apiManagerProvider) {
    // The provider is queried on each call, so whether sources share one API object depends on how
    // that provider is bound.
    return new DesignatedHistoryPagingSource(apiManagerProvider.get());
  }

  public static DesignatedHistoryPagingSource_Factory create(
      Provider<DesignatedHistoryApi> apiManagerProvider) {
    return new DesignatedHistoryPagingSource_Factory(apiManagerProvider);
  }

  public static DesignatedHistoryPagingSource newDesignatedHistoryPagingSource(
      DesignatedHistoryApi apiManager) {
    return new DesignatedHistoryPagingSource(apiManager);
  }
}
