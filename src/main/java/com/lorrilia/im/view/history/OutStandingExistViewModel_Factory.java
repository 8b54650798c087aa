/*
 * Supplies OutStandingExistViewModel instances for Dagger by taking an OutStandingApi from the
 * stored provider on each get() call, while the static methods build the view model or the factory
 * without an existing factory instance.
 */
package com.lorrilia.im.view.history;

import com.lorrilia.im.user.core.remote.service.OutStandingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutStandingExistViewModel_Factory implements Factory<OutStandingExistViewModel> {
  private final Provider<OutStandingApi> outStandingApiProvider;

  public OutStandingExistViewModel_Factory(Provider<OutStandingApi> outStandingApiProvider) {
    this.outStandingApiProvider = outStandingApiProvider;
  }

  @Override
  public OutStandingExistViewModel get() {
    // Each call asks the provider again and constructs a new view model, so whether the API object
    // is shared depends on the provider's scope.
    return provideInstance(outStandingApiProvider);
  }

  public static OutStandingExistViewModel provideInstance(
      Provider<OutStandingApi> outStandingApiProvider) {
    return new OutStandingExistViewModel(outStandingApiProvider.get());
  }

  public static OutStandingExistViewModel_Factory create(
      Provider<OutStandingApi> outStandingApiProvider) {
    return new OutStandingExistViewModel_Factory(outStandingApiProvider);
  }

  public static OutStandingExistViewModel newOutStandingExistViewModel(
      OutStandingApi outStandingApi) {
    return new OutStandingExistViewModel(outStandingApi);
  }
}
