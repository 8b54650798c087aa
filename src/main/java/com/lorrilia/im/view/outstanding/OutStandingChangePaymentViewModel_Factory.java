/*
 * Builds OutStandingChangePaymentViewModel instances, each wrapping an OutStandingApi. get()
 * resolves the api from the stored Provider and constructs a new view model on every call, with no
 * caching here; provideInstance does the same from any Provider, and
 * newOutStandingChangePaymentViewModel takes an api that has already been resolved.
 */
package com.lorrilia.im.view.outstanding;

import com.lorrilia.im.user.core.remote.service.OutStandingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutStandingChangePaymentViewModel_Factory implements Factory<OutStandingChangePaymentViewModel> {
  private final Provider<OutStandingApi> outStandingApiProvider;

  public OutStandingChangePaymentViewModel_Factory(Provider<OutStandingApi> outStandingApiProvider) {
    this.outStandingApiProvider = outStandingApiProvider;
  }

  @Override
  public OutStandingChangePaymentViewModel get() {
    return provideInstance(outStandingApiProvider);
  }

  public static OutStandingChangePaymentViewModel provideInstance(
      Provider<OutStandingApi> outStandingApiProvider) {
    return new OutStandingChangePaymentViewModel(outStandingApiProvider.get());
  }

  /**
   * Wraps the provider without resolving it; nothing is fetched until get().
   */
  public static OutStandingChangePaymentViewModel_Factory create(
      Provider<OutStandingApi> outStandingApiProvider) {
    return new OutStandingChangePaymentViewModel_Factory(outStandingApiProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold an OutStandingApi.
   */
  public static OutStandingChangePaymentViewModel newOutStandingChangePaymentViewModel(
      OutStandingApi outStandingApi) {
    return new OutStandingChangePaymentViewModel(outStandingApi);
  }
}
