/*
 * Delivers ReservationService instances for injection by resolving a Retrofit through the stored
 * provider on each get() and building the service with the static
 * ImApiServices.provideReservationService.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.data.api.reservation.ReservationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImApiServices_ProvideReservationServiceFactory
    implements Factory<ReservationService> {
  private final Provider<Retrofit> retrofitProvider;

  public ImApiServices_ProvideReservationServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReservationService get() {
    // Delegates to the static provideInstance so that the instance path and static callers go
    // through the same resolve-then-build steps.
    return provideInstance(retrofitProvider);
  }

  public static ReservationService provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideReservationService(retrofitProvider.get());
  }

  public static ImApiServices_ProvideReservationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ImApiServices_ProvideReservationServiceFactory(retrofitProvider);
  }

  public static ReservationService proxyProvideReservationService(Retrofit retrofit) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        ImApiServices.provideReservationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
