/*
 * Builds CallHistoryRepository instances for Dagger: create wraps a CallHistoryService provider,
 * and each get call asks that provider for a service and constructs a new repository around it.
 * Whether repeated calls share one service depends on the provider passed in.
 * newCallHistoryRepository skips the provider for callers that already hold a service.
 */
package com.lorrilia.im.data.api.call;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallHistoryRepository_Factory implements Factory<CallHistoryRepository> {
  private final Provider<CallHistoryService> callHistoryServiceProvider;

  public CallHistoryRepository_Factory(
      Provider<CallHistoryService> callHistoryServiceProvider) {
    this.callHistoryServiceProvider = callHistoryServiceProvider;
  }

  @Override
  public CallHistoryRepository get() {
    return provideInstance(callHistoryServiceProvider);
  }

  public static CallHistoryRepository provideInstance(
      Provider<CallHistoryService> callHistoryServiceProvider) {
    return new CallHistoryRepository(callHistoryServiceProvider.get());
  }

  public static CallHistoryRepository_Factory create(
      Provider<CallHistoryService> callHistoryServiceProvider) {
    return new CallHistoryRepository_Factory(callHistoryServiceProvider);
  }

  public static CallHistoryRepository newCallHistoryRepository(
      CallHistoryService callHistoryService) {
    return new CallHistoryRepository(callHistoryService);
  }
}
