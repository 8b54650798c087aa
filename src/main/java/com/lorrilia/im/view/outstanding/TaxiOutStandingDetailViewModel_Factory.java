/*
 * Produces TaxiOutStandingDetailViewModel objects from an OutStandingApi and a StringProvider.
 * Each get() runs provideInstance, which fetches both from their providers and calls the
 * constructor, so every call returns a fresh view model. create builds the factory from providers,
 * and newTaxiOutStandingDetailViewModel constructs from plain values.
 */
package com.lorrilia.im.view.outstanding;

import com.lorrilia.im.user.core.remote.service.OutStandingApi;
import com.lorrilia.im.user.core.util.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TaxiOutStandingDetailViewModel from an OutStandingApi and a StringProvider.
 */
public final class TaxiOutStandingDetailViewModel_Factory implements Factory<TaxiOutStandingDetailViewModel> {
  private final Provider<OutStandingApi> outStandingApiProvider;

  /**
   * A Provider wrapping the StringProvider; get() is called on it for each view model built.
   */
  private final Provider<StringProvider> stringProvider;

  public TaxiOutStandingDetailViewModel_Factory(Provider<OutStandingApi> outStandingApiProvider,
      Provider<StringProvider> stringProvider) {
    this.outStandingApiProvider = outStandingApiProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TaxiOutStandingDetailViewModel get() {
    return provideInstance(outStandingApiProvider, stringProvider);
  }

  public static TaxiOutStandingDetailViewModel provideInstance(Provider<OutStandingApi> outStandingApiProvider,
      Provider<StringProvider> stringProvider) {
    return new TaxiOutStandingDetailViewModel(outStandingApiProvider.get(), stringProvider.get());
  }

  public static TaxiOutStandingDetailViewModel_Factory create(Provider<OutStandingApi> outStandingApiProvider,
      Provider<StringProvider> stringProvider) {
    return new TaxiOutStandingDetailViewModel_Factory(outStandingApiProvider, stringProvider);
  }

  /**
   * Static constructor call for code that already has both dependencies and no providers.
   */
  public static TaxiOutStandingDetailViewModel newTaxiOutStandingDetailViewModel(OutStandingApi outStandingApi,
      StringProvider stringProvider) {
    return new TaxiOutStandingDetailViewModel(outStandingApi, stringProvider);
  }
}
