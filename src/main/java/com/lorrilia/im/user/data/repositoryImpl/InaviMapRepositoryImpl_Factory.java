/*
 * Supplies InaviMapRepositoryImpl instances through Dagger's Factory interface. The InaviMapApi
 * provider given to create or the constructor is kept and asked once per get. Its result goes
 * straight into a new InaviMapRepositoryImpl, so no instance is cached here.
 */
package com.lorrilia.im.user.data.repositoryImpl;

import com.lorrilia.im.user.core.remote.service.Inavi.InaviMapApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InaviMapRepositoryImpl_Factory implements Factory<InaviMapRepositoryImpl> {
  private final Provider<InaviMapApi> inaviMapApiProvider;

  public InaviMapRepositoryImpl_Factory(Provider<InaviMapApi> inaviMapApiProvider) {
    this.inaviMapApiProvider = inaviMapApiProvider;
  }

  @Override
  public InaviMapRepositoryImpl get() {
    return provideInstance(inaviMapApiProvider);
  }

  public static InaviMapRepositoryImpl provideInstance(Provider<InaviMapApi> inaviMapApiProvider) {
    // The provider is resolved at this moment, so the API binding's own scoping decides whether
    // repositories share one InaviMapApi.
    return new InaviMapRepositoryImpl(inaviMapApiProvider.get());
  }

  public static InaviMapRepositoryImpl_Factory create(Provider<InaviMapApi> inaviMapApiProvider) {
    return new InaviMapRepositoryImpl_Factory(inaviMapApiProvider);
  }

  public static InaviMapRepositoryImpl newInaviMapRepositoryImpl(InaviMapApi inaviMapApi) {
    return new InaviMapRepositoryImpl(inaviMapApi);
  }
}
