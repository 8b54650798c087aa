/*
 * Supplies TaxiBoardingRepositoryImpl objects to Dagger. The factory holds one TaxiBoardingApi
 * provider, and each get hands it to the static provideInstance, which calls the provider and
 * wraps the returned API in a new repository. create and newTaxiBoardingRepositoryImpl are static
 * entry points, the first taking a provider and the second a plain API.
 */
package com.lorrilia.im.user.data.taxi.impl;

import com.lorrilia.im.user.core.remote.service.taxi.TaxiBoardingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxiBoardingRepositoryImpl_Factory implements Factory<TaxiBoardingRepositoryImpl> {
  private final Provider<TaxiBoardingApi> taxiBoardingApiProvider;

  public TaxiBoardingRepositoryImpl_Factory(
      Provider<TaxiBoardingApi> taxiBoardingApiProvider) {
    this.taxiBoardingApiProvider = taxiBoardingApiProvider;
  }

  @Override
  public TaxiBoardingRepositoryImpl get() {
    return provideInstance(taxiBoardingApiProvider);
  }

  public static TaxiBoardingRepositoryImpl provideInstance(
      Provider<TaxiBoardingApi> taxiBoardingApiProvider) {
    // The provider is resolved on every call rather than once in the constructor, so an unscoped
    // binding yields a fresh API per repository.
    return new TaxiBoardingRepositoryImpl(taxiBoardingApiProvider.get());
  }

  public static TaxiBoardingRepositoryImpl_Factory create(
      Provider<TaxiBoardingApi> taxiBoardingApiProvider) {
    return new TaxiBoardingRepositoryImpl_Factory(taxiBoardingApiProvider);
  }

  public static TaxiBoardingRepositoryImpl newTaxiBoardingRepositoryImpl(
      TaxiBoardingApi taxiBoardingApi) {
    return new TaxiBoardingRepositoryImpl(taxiBoardingApi);
  }
}
