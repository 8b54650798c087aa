/*
 * Builds PointViewModel objects from an Application and a NewPointRepository. get delegates to
 * provideInstance, which resolves both providers at call time and calls the constructor.
 * newPointViewModel does the same with values already in hand, and create wraps the providers in a
 * factory. Nothing is cached here, so every get() returns a new PointViewModel.
 */
package com.lorrilia.im.view.point;

import android.app.Application;

import com.lorrilia.im.data.api.point.NewPointRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointViewModel_Factory implements Factory<PointViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NewPointRepository> pointRepositoryProvider;

  public PointViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NewPointRepository> pointRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  @Override
  public PointViewModel get() {
    // Each call builds a fresh instance from the stored providers.
    return provideInstance(applicationProvider, pointRepositoryProvider);
  }

  public static PointViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<NewPointRepository> pointRepositoryProvider) {
    // The Application is resolved before the repository, matching the constructor's parameter
    // order.
    return new PointViewModel(applicationProvider.get(), pointRepositoryProvider.get());
  }

  public static PointViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NewPointRepository> pointRepositoryProvider) {
    return new PointViewModel_Factory(applicationProvider, pointRepositoryProvider);
  }

  /**
   * Takes values already resolved, for callers that hold the dependencies without providers.
   */
  public static PointViewModel newPointViewModel(Application application,
      NewPointRepository pointRepository) {
    return new PointViewModel(application, pointRepository);
  }
}
