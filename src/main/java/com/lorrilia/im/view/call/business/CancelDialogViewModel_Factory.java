/*
 * Builds CancelDialogViewModel instances for Dagger from an Application and a
 * ReservationRepository. get() resolves both providers at call time through provideInstance, so
 * every get() constructs a new view model. create wraps the providers without resolving them, and
 * newCancelDialogViewModel builds one from values already in hand.
 */
package com.lorrilia.im.view.call.business;

import android.app.Application;

import com.lorrilia.im.data.api.reservation.ReservationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelDialogViewModel_Factory implements Factory<CancelDialogViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  public CancelDialogViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  @Override
  public CancelDialogViewModel get() {
    return provideInstance(applicationProvider, reservationRepositoryProvider);
  }

  /**
   * Calls the application get() and then the repository get(), in constructor argument order. A
   * provider that throws stops construction before any view model exists.
   */
  public static CancelDialogViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new CancelDialogViewModel(applicationProvider.get(), reservationRepositoryProvider.get());
  }

  public static CancelDialogViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new CancelDialogViewModel_Factory(applicationProvider, reservationRepositoryProvider);
  }

  public static CancelDialogViewModel newCancelDialogViewModel(Application application,
      ReservationRepository reservationRepository) {
    return new CancelDialogViewModel(application, reservationRepository);
  }
}
