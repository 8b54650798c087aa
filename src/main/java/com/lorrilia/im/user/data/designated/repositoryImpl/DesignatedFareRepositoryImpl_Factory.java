/*
 * Produces DesignatedFareRepositoryImpl instances that wrap a DesignatedFareApi. The factory
 * stores an unresolved provider and, on each get(), resolves it through provideInstance and
 * constructs a new repository, so no repository is cached here. create is the static way to obtain
 * the factory, and newDesignatedFareRepositoryImpl constructs directly from a resolved API.
 */
package com.lorrilia.im.user.data.designated.repositoryImpl;

import com.lorrilia.im.user.core.remote.service.designated.DesignatedFareApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesignatedFareRepositoryImpl_Factory implements Factory<DesignatedFareRepositoryImpl> {
  private final Provider<DesignatedFareApi> designatedFareApiProvider;

  public DesignatedFareRepositoryImpl_Factory(
      Provider<DesignatedFareApi> designatedFareApiProvider) {
    this.designatedFareApiProvider = designatedFareApiProvider;
  }

  @Override
  public DesignatedFareRepositoryImpl get() {
    return provideInstance(designatedFareApiProvider);
  }

  public static DesignatedFareRepositoryImpl provideInstance(
      Provider<DesignatedFareApi> designatedFareApiProvider) {
    // Resolves the provider once per call and uses the result only for this one repository.
    return new DesignatedFareRepositoryImpl(designatedFareApiProvider.get());
  }

  public static DesignatedFareRepositoryImpl_Factory create(
      Provider<DesignatedFareApi> designatedFareApiProvider) {
    return new DesignatedFareRepositoryImpl_Factory(designatedFareApiProvider);
  }

  public static DesignatedFareRepositoryImpl newDesignatedFareRepositoryImpl(
      DesignatedFareApi designatedFareApi) {
    return new DesignatedFareRepositoryImpl(designatedFareApi);
  }
}
