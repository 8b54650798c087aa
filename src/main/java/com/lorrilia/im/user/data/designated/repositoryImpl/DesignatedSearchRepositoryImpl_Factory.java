/*
 * Builds DesignatedSearchRepositoryImpl from two APIs, one for designated routes and one for taxi
 * routes. get() hands both stored providers to provideInstance, which resolves them and calls the
 * constructor, so each call returns a new repository. create stores both providers without
 * resolving them. newDesignatedSearchRepositoryImpl takes APIs the caller has already resolved.
 */
package com.lorrilia.im.user.data.designated.repositoryImpl;

import com.lorrilia.im.user.core.remote.service.designated.DesignatedRouteApi;
import com.lorrilia.im.user.core.remote.service.taxi.TaxiRouteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesignatedSearchRepositoryImpl_Factory implements Factory<DesignatedSearchRepositoryImpl> {
  private final Provider<DesignatedRouteApi> designatedRouteApiProvider;

  /**
   * Held next to the designated route provider; the two are resolved together each time a
   * repository is built.
   */
  private final Provider<TaxiRouteApi> taxiRouteApiProvider;

  public DesignatedSearchRepositoryImpl_Factory(
      Provider<DesignatedRouteApi> designatedRouteApiProvider,
      Provider<TaxiRouteApi> taxiRouteApiProvider) {
    this.designatedRouteApiProvider = designatedRouteApiProvider;
    this.taxiRouteApiProvider = taxiRouteApiProvider;
  }

  @Override
  public DesignatedSearchRepositoryImpl get() {
    return provideInstance(designatedRouteApiProvider, taxiRouteApiProvider);
  }

  public static DesignatedSearchRepositoryImpl provideInstance(
      Provider<DesignatedRouteApi> designatedRouteApiProvider,
      Provider<TaxiRouteApi> taxiRouteApiProvider) {
    // Resolves the designated route API before the taxi route API and passes them in that order. A
    // provider that throws stops construction before any repository exists.
    return new DesignatedSearchRepositoryImpl(designatedRouteApiProvider.get(), taxiRouteApiProvider.get());
  }

  public static DesignatedSearchRepositoryImpl_Factory create(
      Provider<DesignatedRouteApi> designatedRouteApiProvider,
      Provider<TaxiRouteApi> taxiRouteApiProvider) {
    return new DesignatedSearchRepositoryImpl_Factory(designatedRouteApiProvider, taxiRouteApiProvider);
  }

  /**
   * Passes both APIs straight to the constructor in the same order as provideInstance, with no
   * provider lookup.
   */
  public static DesignatedSearchRepositoryImpl newDesignatedSearchRepositoryImpl(
      DesignatedRouteApi designatedRouteApi, TaxiRouteApi taxiRouteApi) {
    return new DesignatedSearchRepositoryImpl(designatedRouteApi, taxiRouteApi);
  }
}
