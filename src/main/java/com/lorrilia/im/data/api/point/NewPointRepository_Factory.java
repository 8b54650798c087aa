/*
 * Dagger factory that creates a NewPointRepository from a NewPointService. get() routes through
 * the static provideInstance, which asks the provider once per build. create wraps a provider for
 * later get() calls, and newNewPointRepository builds directly from a service already in hand.
 */
package com.lorrilia.im.data.api.point;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPointRepository_Factory implements Factory<NewPointRepository> {
  private final Provider<NewPointService> pointServiceProvider;

  public NewPointRepository_Factory(Provider<NewPointService> pointServiceProvider) {
    this.pointServiceProvider = pointServiceProvider;
  }

  @Override
  public NewPointRepository get() {
    return provideInstance(pointServiceProvider);
  }

  public static NewPointRepository provideInstance(Provider<NewPointService> pointServiceProvider) {
    // A new repository is made on every call, and the provider alone decides whether the service
    // behind it is shared.
    return new NewPointRepository(pointServiceProvider.get());
  }

  public static NewPointRepository_Factory create(
      Provider<NewPointService> pointServiceProvider) {
    return new NewPointRepository_Factory(pointServiceProvider);
  }

  public static NewPointRepository newNewPointRepository(NewPointService pointService) {
    return new NewPointRepository(pointService);
  }
}
