/*
 * Builds TaxiHistoryListPagingSource instances for Dagger from a TaxiHistoryApi provider and a
 * single String provider. Each get resolves the API once and the String provider twice, and the
 * two strings become the paging source's second and third constructor arguments.
 * newTaxiHistoryListPagingSource takes the two strings separately instead.
 */
package com.lorrilia.im.user.data.taxi.repository;

import com.lorrilia.im.user.core.remote.service.taxi.TaxiHistoryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxiHistoryListPagingSource_Factory implements Factory<TaxiHistoryListPagingSource> {
  private final Provider<TaxiHistoryApi> apiManagerProvider;

  /**
   * Covers two String constructor parameters, because Dagger resolves unqualified parameters of
   * the same type to one binding.
   */
  private final Provider<String> boardingTypeAndIsReservationProvider;

  public TaxiHistoryListPagingSource_Factory(Provider<TaxiHistoryApi> apiManagerProvider,
      Provider<String> boardingTypeAndIsReservationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.boardingTypeAndIsReservationProvider = boardingTypeAndIsReservationProvider;
  }

  @Override
  public TaxiHistoryListPagingSource get() {
    return provideInstance(apiManagerProvider, boardingTypeAndIsReservationProvider);
  }

  /**
   * Calls the String provider twice, so a provider that returns a different value on each call
   * could give differing boarding type and reservation strings.
   */
  public static TaxiHistoryListPagingSource provideInstance(
      Provider<TaxiHistoryApi> apiManagerProvider,
      Provider<String> boardingTypeAndIsReservationProvider) {
    // The same String provider supplies both the boarding type and the reservation flag.
    return new TaxiHistoryListPagingSource(apiManagerProvider.get(), boardingTypeAndIsReservationProvider.get(), boardingTypeAndIsReservationProvider.get());
  }

  public static TaxiHistoryListPagingSource_Factory create(
      Provider<TaxiHistoryApi> apiManagerProvider,
      Provider<String> boardingTypeAndIsReservationProvider) {
    return new TaxiHistoryListPagingSource_Factory(apiManagerProvider, boardingTypeAndIsReservationProvider);
  }

  /**
   * Unlike provideInstance, this lets the boarding type and reservation values differ.
   */
  public static TaxiHistoryListPagingSource newTaxiHistoryListPagingSource(
      TaxiHistoryApi apiManager, String boardingType, String isReservation) {
    return new TaxiHistoryListPagingSource(apiManager, boardingType, isReservation);
  }
}
