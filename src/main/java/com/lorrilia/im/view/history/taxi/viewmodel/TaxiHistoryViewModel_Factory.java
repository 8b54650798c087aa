/*
 * Creates TaxiHistoryViewModel objects from a Context and a TaxiCallHistoryRepository. It can do
 * this through two stored providers queried on every get(), or through newTaxiHistoryViewModel
 * with values already in hand.
 */
package com.lorrilia.im.view.history.taxi.viewmodel;

import android.content.Context;

import com.lorrilia.im.user.data.taxi.repository.TaxiCallHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxiHistoryViewModel_Factory implements Factory<TaxiHistoryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TaxiCallHistoryRepository> taxiCallHistoryRepositoryProvider;

  public TaxiHistoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<TaxiCallHistoryRepository> taxiCallHistoryRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.taxiCallHistoryRepositoryProvider = taxiCallHistoryRepositoryProvider;
  }

  @Override
  public TaxiHistoryViewModel get() {
    // Delegates to the static provideInstance, so the instance path and static callers share one
    // construction route.
    return provideInstance(contextProvider, taxiCallHistoryRepositoryProvider);
  }

  public static TaxiHistoryViewModel provideInstance(Provider<Context> contextProvider,
      Provider<TaxiCallHistoryRepository> taxiCallHistoryRepositoryProvider) {
    // A new view model is built per call, and nothing here keeps or reuses an earlier instance.
    // The context is passed exactly as its provider returns it.
    return new TaxiHistoryViewModel(contextProvider.get(), taxiCallHistoryRepositoryProvider.get());
  }

  public static TaxiHistoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TaxiCallHistoryRepository> taxiCallHistoryRepositoryProvider) {
    return new TaxiHistoryViewModel_Factory(contextProvider, taxiCallHistoryRepositoryProvider);
  }

  public static TaxiHistoryViewModel newTaxiHistoryViewModel(Context context,
      TaxiCallHistoryRepository taxiCallHistoryRepository) {
    return new TaxiHistoryViewModel(context, taxiCallHistoryRepository);
  }
}
