/*
 * Builds OutStandingCountViewModel instances, each around an OutStandingApi. Every get() resolves
 * the api provider and returns a new view model, so caching is left to whatever scope wraps this
 * factory; the static helpers build the same object from a Provider or from a ready api.
 */
package com.lorrilia.im.view.outstanding;

import com.lorrilia.im.user.core.remote.service.OutStandingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutStandingCountViewModel_Factory implements Factory<OutStandingCountViewModel> {
  private final Provider<OutStandingApi> outStandingApiProvider;

  public OutStandingCountViewModel_Factory(Provider<OutStandingApi> outStandingApiProvider) {
    this.outStandingApiProvider = outStandingApiProvider;
  }

  @Override
  public OutStandingCountViewModel get() {
    return provideInstance(outStandingApiProvider);
  }

  public static OutStandingCountViewModel provideInstance(
      Provider<OutStandingApi> outStandingApiProvider) {
    return new OutStandingCountViewModel(outStandingApiProvider.get());
  }

  /**
   * Stores the provider only; the api is resolved later, once per get().
   */
  public static OutStandingCountViewModel_Factory create(
      Provider<OutStandingApi> outStandingApiProvider) {
    return new OutStandingCountViewModel_Factory(outStandingApiProvider);
  }

  /**
   * Takes the api directly, with no Provider involved.
   */
  public static OutStandingCountViewModel newOutStandingCountViewModel(
      OutStandingApi outStandingApi) {
    return new OutStandingCountViewModel(outStandingApi);
  }
}
