/*
 * Builds DesignatedBoardingRepositoryImpl instances from a DesignatedBoardingApi for dependency
 * injection. create wraps a provider without touching it. Each get() routes through
 * provideInstance, which resolves the API and calls the constructor, so every call yields a new
 * repository. newDesignatedBoardingRepositoryImpl builds one from an API the caller has already
 * resolved.
 */
package com.lorrilia.im.user.data.designated.repositoryImpl;

import com.lorrilia.im.user.core.remote.service.designated.DesignatedBoardingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesignatedBoardingRepositoryImpl_Factory implements Factory<DesignatedBoardingRepositoryImpl> {
  /**
   * Kept unresolved until get(), so the API is looked up only when a repository is requested.
   */
  private final Provider<DesignatedBoardingApi> designatedBoardingApiProvider;

  public DesignatedBoardingRepositoryImpl_Factory(
      Provider<DesignatedBoardingApi> designatedBoardingApiProvider) {
    this.designatedBoardingApiProvider = designatedBoardingApiProvider;
  }

  @Override
  public DesignatedBoardingRepositoryImpl get() {
    // Delegates to the static form, so the instance and static paths construct the repository the
    // same way.
    return provideInstance(designatedBoardingApiProvider);
  }

  public static DesignatedBoardingRepositoryImpl provideInstance(
      Provider<DesignatedBoardingApi> designatedBoardingApiProvider) {
    return new DesignatedBoardingRepositoryImpl(designatedBoardingApiProvider.get());
  }

  public static DesignatedBoardingRepositoryImpl_Factory create(
      Provider<DesignatedBoardingApi> designatedBoardingApiProvider) {
    return new DesignatedBoardingRepositoryImpl_Factory(designatedBoardingApiProvider);
  }

  public static DesignatedBoardingRepositoryImpl newDesignatedBoardingRepositoryImpl(
      DesignatedBoardingApi designatedBoardingApi) {
    return new DesignatedBoardingRepositoryImpl(designatedBoardingApi);
  }
}
