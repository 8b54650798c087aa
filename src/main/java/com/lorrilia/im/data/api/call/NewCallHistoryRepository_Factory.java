/*
 * Supplies NewCallHistoryRepository instances to Dagger from a CallHistoryService provider, the
 * same service interface that CallHistoryRepository uses. get delegates to the static
 * provideInstance, which fetches one service from the provider per call and passes it to the
 * constructor, so each get yields a new repository object.
 */
package com.lorrilia.im.data.api.call;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCallHistoryRepository_Factory implements Factory<NewCallHistoryRepository> {
  private final Provider<CallHistoryService> callHistoryServiceProvider;

  public NewCallHistoryRepository_Factory(
      Provider<CallHistoryService> callHistoryServiceProvider) {
    this.callHistoryServiceProvider = callHistoryServiceProvider;
  }

  @Override
  public NewCallHistoryRepository get() {
    return provideInstance(callHistoryServiceProvider);
  }

  public static NewCallHistoryRepository provideInstance(
      Provider<CallHistoryService> callHistoryServiceProvider) {
    return new NewCallHistoryRepository(callHistoryServiceProvider.get());
  }

  public static NewCallHistoryRepository_Factory create(
      Provider<CallHistoryService> callHistoryServiceProvider) {
    return new NewCallHistoryRepository_Factory(callHistoryServiceProvider);
  }

  /**
   * Constructs the repository directly from an existing service, bypassing the provider.
   */
  public static NewCallHistoryRepository newNewCallHistoryRepository(
      CallHistoryService callHistoryService) {
    return new NewCallHistoryRepository(callHistoryService);
  }
}
