/*
 * Dagger factory for PointRepository. provideInstance resolves a PointService from the provider
 * and constructs a fresh repository, and get() delegates to it. create stores a provider, and
 * newPointRepository accepts a service that is already built.
 */
package com.lorrilia.im.data.api.point;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointRepository_Factory implements Factory<PointRepository> {
  private final Provider<PointService> pointServiceProvider;

  public PointRepository_Factory(Provider<PointService> pointServiceProvider) {
    this.pointServiceProvider = pointServiceProvider;
  }

  @Override
  public PointRepository get() {
    // Each get() yields a separate repository instance, because nothing is cached here.
    return provideInstance(pointServiceProvider);
  }

  public static PointRepository provideInstance(Provider<PointService> pointServiceProvider) {
    return new PointRepository(pointServiceProvider.get());
  }

  public static PointRepository_Factory create(Provider<PointService> pointServiceProvider) {
    return new PointRepository_Factory(pointServiceProvider);
  }

  public static PointRepository newPointRepository(PointService pointService) {
    return new PointRepository(pointService);
  }
}
