/*
 * Produces BusinessReasonViewModel instances from an Application and a BoardingRepository. get()
 * hands both providers to provideInstance, which resolves them and always calls the constructor,
 * so every get() gives a new view model. newBusinessReasonViewModel builds from values the caller
 * already resolved.
 */
package com.lorrilia.im.view.business;

import android.app.Application;

import com.lorrilia.im.data.api.boarding.BoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessReasonViewModel_Factory implements Factory<BusinessReasonViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BoardingRepository> boardingRepositoryProvider;

  public BusinessReasonViewModel_Factory(Provider<Application> applicationProvider,
      Provider<BoardingRepository> boardingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.boardingRepositoryProvider = boardingRepositoryProvider;
  }

  @Override
  public BusinessReasonViewModel get() {
    return provideInstance(applicationProvider, boardingRepositoryProvider);
  }

  /**
   * The application provider is resolved before the boarding repository provider. If either
   * throws, construction never happens.
   */
  public static BusinessReasonViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<BoardingRepository> boardingRepositoryProvider) {
    return new BusinessReasonViewModel(applicationProvider.get(), boardingRepositoryProvider.get());
  }

  /**
   * Stores the providers unresolved; nothing is fetched until get() is called.
   */
  public static BusinessReasonViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<BoardingRepository> boardingRepositoryProvider) {
    return new BusinessReasonViewModel_Factory(applicationProvider, boardingRepositoryProvider);
  }

  public static BusinessReasonViewModel newBusinessReasonViewModel(Application application,
      BoardingRepository boardingRepository) {
    return new BusinessReasonViewModel(application, boardingRepository);
  }
}
