/*
 * Builds RatingViewModel instances from an Application and a BoardingRepository. get() resolves
 * both providers through provideInstance on every call, so each call constructs a new view model.
 * create only wraps the providers.
 */
package com.lorrilia.im.view.rating;

import android.app.Application;

import com.lorrilia.im.data.api.boarding.BoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BoardingRepository> boardingRepositoryProvider;

  public RatingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BoardingRepository> boardingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.boardingRepositoryProvider = boardingRepositoryProvider;
  }

  @Override
  public RatingViewModel get() {
    return provideInstance(applicationProvider, boardingRepositoryProvider);
  }

  public static RatingViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<BoardingRepository> boardingRepositoryProvider) {
    return new RatingViewModel(applicationProvider.get(), boardingRepositoryProvider.get());
  }

  public static RatingViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BoardingRepository> boardingRepositoryProvider) {
    return new RatingViewModel_Factory(applicationProvider, boardingRepositoryProvider);
  }

  /**
   * Takes values that are already resolved, so no provider is consulted and every call constructs
   * a new view model.
   */
  public static RatingViewModel newRatingViewModel(Application application,
      BoardingRepository boardingRepository) {
    return new RatingViewModel(application, boardingRepository);
  }
}
