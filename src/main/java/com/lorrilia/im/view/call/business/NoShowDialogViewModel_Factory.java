/*
 * Builds NoShowDialogViewModel instances for Dagger from an Application and a
 * ReservationRepository. get() defers to provideInstance, which asks both providers for values at
 * that moment and constructs a new view model every call. create only wraps the providers, and
 * newNoShowDialogViewModel skips providers and takes the values directly.
 */
package com.lorrilia.im.view.call.business;

import android.app.Application;

import com.lorrilia.im.data.api.reservation.ReservationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoShowDialogViewModel_Factory implements Factory<NoShowDialogViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  public NoShowDialogViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  @Override
  public NoShowDialogViewModel get() {
    return provideInstance(applicationProvider, reservationRepositoryProvider);
  }

  /**
   * Resolves the application first and the repository second, matching the constructor's argument
   * order. If either get() throws, no view model is built.
   */
  public static NoShowDialogViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new NoShowDialogViewModel(applicationProvider.get(), reservationRepositoryProvider.get());
  }

  public static NoShowDialogViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new NoShowDialogViewModel_Factory(applicationProvider, reservationRepositoryProvider);
  }

  public static NoShowDialogViewModel newNoShowDialogViewModel(Application application,
      ReservationRepository reservationRepository) {
    return new NoShowDialogViewModel(application, reservationRepository);
  }
}
