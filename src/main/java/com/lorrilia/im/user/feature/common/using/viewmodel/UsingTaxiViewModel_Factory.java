/*
 * Creates UsingTaxiViewModel objects from a TaxiUsingRepository, a TaxiBoardingRepository and a
 * StringProvider. get passes the three stored providers to provideInstance, which resolves each
 * one and calls the constructor. The result is a new view model per call. newUsingTaxiViewModel
 * does the same from plain values without any providers.
 */
package com.lorrilia.im.user.feature.common.using.viewmodel;

import com.lorrilia.im.user.core.util.StringProvider;
import com.lorrilia.im.user.data.taxi.repository.TaxiBoardingRepository;
import com.lorrilia.im.user.data.taxi.repository.TaxiUsingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsingTaxiViewModel_Factory implements Factory<UsingTaxiViewModel> {
  /**
   * Resolved into the first constructor argument.
   */
  private final Provider<TaxiUsingRepository> taxiUsingRepositoryProvider;

  private final Provider<TaxiBoardingRepository> taxiBoardingRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  public UsingTaxiViewModel_Factory(Provider<TaxiUsingRepository> taxiUsingRepositoryProvider,
      Provider<TaxiBoardingRepository> taxiBoardingRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.taxiUsingRepositoryProvider = taxiUsingRepositoryProvider;
    this.taxiBoardingRepositoryProvider = taxiBoardingRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public UsingTaxiViewModel get() {
    // No memoisation: two get() calls yield two distinct view models, each with freshly resolved
    // dependencies.
    return provideInstance(taxiUsingRepositoryProvider, taxiBoardingRepositoryProvider, stringProvider);
  }

  public static UsingTaxiViewModel provideInstance(
      Provider<TaxiUsingRepository> taxiUsingRepositoryProvider,
      Provider<TaxiBoardingRepository> taxiBoardingRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    // The order of the get() calls matters because it must match the constructor's parameter
    // order: using repository, boarding repository, string provider.
    return new UsingTaxiViewModel(taxiUsingRepositoryProvider.get(), taxiBoardingRepositoryProvider.get(), stringProvider.get());
  }

  public static UsingTaxiViewModel_Factory create(
      Provider<TaxiUsingRepository> taxiUsingRepositoryProvider,
      Provider<TaxiBoardingRepository> taxiBoardingRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    // The factory holds the providers unresolved until get().
    return new UsingTaxiViewModel_Factory(taxiUsingRepositoryProvider, taxiBoardingRepositoryProvider, stringProvider);
  }

  public static UsingTaxiViewModel newUsingTaxiViewModel(TaxiUsingRepository taxiUsingRepository,
      TaxiBoardingRepository taxiBoardingRepository, StringProvider stringProvider) {
    // Direct construction for callers that already have the three resolved dependencies.
    return new UsingTaxiViewModel(taxiUsingRepository, taxiBoardingRepository, stringProvider);
  }
}
