/*
 * Dagger factory for ReservationRepository that holds a provider of ReservationService. get() goes
 * through the static provideInstance, which asks the provider for a service and constructs a new
 * repository each time. create wraps a provider, and newReservationRepository builds from a
 * service already obtained.
 */
package com.lorrilia.im.data.api.reservation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReservationRepository_Factory implements Factory<ReservationRepository> {
  private final Provider<ReservationService> reservationServiceProvider;

  public ReservationRepository_Factory(Provider<ReservationService> reservationServiceProvider) {
    this.reservationServiceProvider = reservationServiceProvider;
  }

  @Override
  public ReservationRepository get() {
    // Nothing is cached here, so any scoping depends on the provider passed in.
    return provideInstance(reservationServiceProvider);
  }

  public static ReservationRepository provideInstance(
      Provider<ReservationService> reservationServiceProvider) {
    return new ReservationRepository(reservationServiceProvider.get());
  }

  public static ReservationRepository_Factory create(
      Provider<ReservationService> reservationServiceProvider) {
    return new ReservationRepository_Factory(reservationServiceProvider);
  }

  public static ReservationRepository newReservationRepository(
      ReservationService reservationService) {
    return new ReservationRepository(reservationService);
  }
}
