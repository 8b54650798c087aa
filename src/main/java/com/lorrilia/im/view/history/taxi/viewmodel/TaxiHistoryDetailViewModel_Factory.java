/*
 * Builds TaxiHistoryDetailViewModel instances from an Application and a TaxiCallHistoryRepository.
 * The factory object holds two providers and, through get and provideInstance, constructs a new
 * view model on every request. The static newTaxiHistoryDetailViewModel skips the providers for
 * callers that already have both values.
 */
package com.lorrilia.im.view.history.taxi.viewmodel;

import android.app.Application;

import com.lorrilia.im.user.data.taxi.repository.TaxiCallHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxiHistoryDetailViewModel_Factory implements Factory<TaxiHistoryDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TaxiCallHistoryRepository> taxiCallHistoryRepositoryProvider;

  public TaxiHistoryDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TaxiCallHistoryRepository> taxiCallHistoryRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.taxiCallHistoryRepositoryProvider = taxiCallHistoryRepositoryProvider;
  }

  @Override
  public TaxiHistoryDetailViewModel get() {
    // There is no caching: each get() calls provideInstance, so two calls yield two distinct view
    // models even if the providers return the same repository.
    return provideInstance(applicationProvider, taxiCallHistoryRepositoryProvider);
  }

  public static TaxiHistoryDetailViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<TaxiCallHistoryRepository> taxiCallHistoryRepositoryProvider) {
    // Both providers are queried in argument order, the application first. An exception from
    // either one propagates and no view model is built.
    return new TaxiHistoryDetailViewModel(applicationProvider.get(), taxiCallHistoryRepositoryProvider.get());
  }

  public static TaxiHistoryDetailViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TaxiCallHistoryRepository> taxiCallHistoryRepositoryProvider) {
    return new TaxiHistoryDetailViewModel_Factory(applicationProvider, taxiCallHistoryRepositoryProvider);
  }

  public static TaxiHistoryDetailViewModel newTaxiHistoryDetailViewModel(Application application,
      TaxiCallHistoryRepository taxiCallHistoryRepository) {
    return new TaxiHistoryDetailViewModel(application, taxiCallHistoryRepository);
  }
}
