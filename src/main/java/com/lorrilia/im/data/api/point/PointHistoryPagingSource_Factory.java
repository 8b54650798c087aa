/*
 * Builds PointHistoryPagingSource objects from a NewPointService provider and one Integer provider
 * that feeds both integer constructor arguments. get() goes through provideInstance, while
 * newPointHistoryPagingSource takes the service and both integers directly.
 */
package com.lorrilia.im.data.api.point;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointHistoryPagingSource_Factory implements Factory<PointHistoryPagingSource> {
  private final Provider<NewPointService> serviceProvider;

  /**
   * This is the only integer source, so the condition and the account type are both drawn from it
   * rather than from separate providers.
   */
  private final Provider<Integer> accountTypeAndConditionProvider;

  public PointHistoryPagingSource_Factory(Provider<NewPointService> serviceProvider,
      Provider<Integer> accountTypeAndConditionProvider) {
    this.serviceProvider = serviceProvider;
    this.accountTypeAndConditionProvider = accountTypeAndConditionProvider;
  }

  @Override
  public PointHistoryPagingSource get() {
    return provideInstance(serviceProvider, accountTypeAndConditionProvider);
  }

  public static PointHistoryPagingSource provideInstance(Provider<NewPointService> serviceProvider,
      Provider<Integer> accountTypeAndConditionProvider) {
    // get() is called twice on the same provider, once for each argument. If the provider returns
    // 3 every time, the source is built as (service, 3, 3).
    return new PointHistoryPagingSource(serviceProvider.get(), accountTypeAndConditionProvider.get(), accountTypeAndConditionProvider.get());
  }

  public static PointHistoryPagingSource_Factory create(
      Provider<NewPointService> serviceProvider,
      Provider<Integer> accountTypeAndConditionProvider) {
    return new PointHistoryPagingSource_Factory(serviceProvider, accountTypeAndConditionProvider);
  }

  /**
   * Bypasses the providers. condition and type go to the constructor's condition and accountType.
   */
  public static PointHistoryPagingSource newPointHistoryPagingSource(NewPointService service,
      int type, int condition) {
    return new PointHistoryPagingSource(service, condition, type);
  }
}
