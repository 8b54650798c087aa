/*
 * Builds ReservationViewModel objects for Dagger from three providers: one for the Application,
 * one for the ReservationRepository and one for the BoardingRepository. get() and provideInstance
 * resolve the providers only when a view model is requested, and they pass the results to the
 * constructor in that order. create wraps the providers in a reusable factory, and
 * newReservationViewModel skips providers when the caller already holds all three objects.
 */
package com.lorrilia.im.view.reservation;

import android.app.Application;

import com.lorrilia.im.data.api.boarding.BoardingRepository;
import com.lorrilia.im.data.api.reservation.ReservationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No view model is cached here, so each get() returns a new ReservationViewModel, and any reuse is
 * up to the caller.
 */
public final class ReservationViewModel_Factory implements Factory<ReservationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<BoardingRepository> boardingRepositoryProvider;

  /**
   * Only stores the providers; none of them is called until get() runs.
   */
  public ReservationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<BoardingRepository> boardingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.boardingRepositoryProvider = boardingRepositoryProvider;
  }

  @Override
  public ReservationViewModel get() {
    return provideInstance(applicationProvider, reservationRepositoryProvider, boardingRepositoryProvider);
  }

  /**
   * Calls each provider once per call, in constructor order, so whether two view models share a
   * repository depends on how that provider is bound.
   */
  public static ReservationViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<BoardingRepository> boardingRepositoryProvider) {
    return new ReservationViewModel(applicationProvider.get(), reservationRepositoryProvider.get(), boardingRepositoryProvider.get());
  }

  public static ReservationViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<BoardingRepository> boardingRepositoryProvider) {
    return new ReservationViewModel_Factory(applicationProvider, reservationRepositoryProvider, boardingRepositoryProvider);
  }

  /**
   * Takes ready objects instead of providers, for callers that resolved the dependencies
   * themselves.
   */
  public static ReservationViewModel newReservationViewModel(Application application,
      ReservationRepository reservationRepository, BoardingRepository boardingRepository) {
    return new ReservationViewModel(application, reservationRepository, boardingRepository);
  }
}
