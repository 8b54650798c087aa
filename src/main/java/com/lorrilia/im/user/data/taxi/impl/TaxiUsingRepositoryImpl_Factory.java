/*
 * Builds TaxiUsingRepositoryImpl objects for Dagger from a TaxiBoardingApi, the same API type the
 * boarding repository factory consumes. get resolves the stored provider and constructs a fresh
 * repository on each call, with nothing cached.
 */
package com.lorrilia.im.user.data.taxi.impl;

import com.lorrilia.im.user.core.remote.service.taxi.TaxiBoardingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxiUsingRepositoryImpl_Factory implements Factory<TaxiUsingRepositoryImpl> {
  private final Provider<TaxiBoardingApi> taxiBoardingApiProvider;

  public TaxiUsingRepositoryImpl_Factory(Provider<TaxiBoardingApi> taxiBoardingApiProvider) {
    this.taxiBoardingApiProvider = taxiBoardingApiProvider;
  }

  @Override
  public TaxiUsingRepositoryImpl get() {
    return provideInstance(taxiBoardingApiProvider);
  }

  public static TaxiUsingRepositoryImpl provideInstance(
      Provider<TaxiBoardingApi> taxiBoardingApiProvider) {
    // Resolving per call lets this repository and TaxiBoardingRepositoryImpl receive the same
    // TaxiBoardingApi instance when that binding is scoped.
    return new TaxiUsingRepositoryImpl(taxiBoardingApiProvider.get());
  }

  public static TaxiUsingRepositoryImpl_Factory create(
      Provider<TaxiBoardingApi> taxiBoardingApiProvider) {
    return new TaxiUsingRepositoryImpl_Factory(taxiBoardingApiProvider);
  }

  public static TaxiUsingRepositoryImpl newTaxiUsingRepositoryImpl(
      TaxiBoardingApi taxiBoardingApi) {
    return new TaxiUsingRepositoryImpl(taxiBoardingApi);
  }
}
