/*
 * Supplies OutStandingHistoryViewModel instances. get() defers to provideInstance, which resolves
 * the OutStandingApi and the StringProvider from their providers each time and constructs a new
 * view model with them. create wraps the two providers, and newOutStandingHistoryViewModel takes
 * the two dependencies directly, bypassing the providers.
 */
package com.lorrilia.im.view.outstanding;

import com.lorrilia.im.user.core.remote.service.OutStandingApi;
import com.lorrilia.im.user.core.util.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OutStandingHistoryViewModel from an OutStandingApi and a StringProvider.
 */
public final class OutStandingHistoryViewModel_Factory implements Factory<OutStandingHistoryViewModel> {
  private final Provider<OutStandingApi> outStandingApiProvider;

  /**
   * Holds a Provider of StringProvider, not a StringProvider; provideInstance calls get() on it.
   */
  private final Provider<StringProvider> stringProvider;

  public OutStandingHistoryViewModel_Factory(Provider<OutStandingApi> outStandingApiProvider,
      Provider<StringProvider> stringProvider) {
    this.outStandingApiProvider = outStandingApiProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public OutStandingHistoryViewModel get() {
    return provideInstance(outStandingApiProvider, stringProvider);
  }

  public static OutStandingHistoryViewModel provideInstance(Provider<OutStandingApi> outStandingApiProvider,
      Provider<StringProvider> stringProvider) {
    // The API goes first and the string source second, matching the view model's constructor.
    return new OutStandingHistoryViewModel(outStandingApiProvider.get(), stringProvider.get());
  }

  public static OutStandingHistoryViewModel_Factory create(Provider<OutStandingApi> outStandingApiProvider,
      Provider<StringProvider> stringProvider) {
    return new OutStandingHistoryViewModel_Factory(outStandingApiProvider, stringProvider);
  }

  public static OutStandingHistoryViewModel newOutStandingHistoryViewModel(OutStandingApi outStandingApi,
      StringProvider stringProvider) {
    return new OutStandingHistoryViewModel(outStandingApi, stringProvider);
  }
}
