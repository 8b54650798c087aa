/*
 * Creates TaxiCallHistoryRepository instances for Dagger, each wrapping a TaxiHistoryApi taken
 * from the stored provider. The provider is fixed when the factory is created through create or
 * the constructor, and get delegates to provideInstance. newTaxiCallHistoryRepository builds
 * directly from an API object with no provider.
 */
package com.lorrilia.im.user.data.taxi.repository;

import com.lorrilia.im.user.core.remote.service.taxi.TaxiHistoryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxiCallHistoryRepository_Factory implements Factory<TaxiCallHistoryRepository> {
  private final Provider<TaxiHistoryApi> historyApiServiceProvider;

  public TaxiCallHistoryRepository_Factory(Provider<TaxiHistoryApi> historyApiServiceProvider) {
    this.historyApiServiceProvider = historyApiServiceProvider;
  }

  @Override
  public TaxiCallHistoryRepository get() {
    return provideInstance(historyApiServiceProvider);
  }

  public static TaxiCallHistoryRepository provideInstance(
      Provider<TaxiHistoryApi> historyApiServiceProvider) {
    // Constructs a new repository on each call, so a caller that needs one shared instance must
    // rely on scoping outside this factory.
    return new TaxiCallHistoryRepository(historyApiServiceProvider.get());
  }

  public static TaxiCallHistoryRepository_Factory create(
      Provider<TaxiHistoryApi> historyApiServiceProvider) {
    return new TaxiCallHistoryRepository_Factory(historyApiServiceProvider);
  }

  public static TaxiCallHistoryRepository newTaxiCallHistoryRepository(
      TaxiHistoryApi historyApiService) {
    return new TaxiCallHistoryRepository(historyApiService);
  }
}
