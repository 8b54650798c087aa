/*
 * Builds AdvertisementViewModel instances for Dagger: the factory keeps a CommonRepository
 * provider, and on each get it asks that provider for a repository and passes it to the view model
 * constructor.
 */
package com.lorrilia.im.view.ad;

import com.lorrilia.im.data.api.common.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisementViewModel_Factory implements Factory<AdvertisementViewModel> {
  /**
   * Read again on every get, so whether view models share one repository depends only on how this
   * provider is scoped.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  public AdvertisementViewModel_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public AdvertisementViewModel get() {
    return provideInstance(commonRepositoryProvider);
  }

  public static AdvertisementViewModel provideInstance(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new AdvertisementViewModel(commonRepositoryProvider.get());
  }

  public static AdvertisementViewModel_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new AdvertisementViewModel_Factory(commonRepositoryProvider);
  }

  /**
   * Skips providers for callers that already hold a repository, and constructs the view model the
   * same way provideInstance does.
   */
  public static AdvertisementViewModel newAdvertisementViewModel(
      CommonRepository commonRepository) {
    return new AdvertisementViewModel(commonRepository);
  }
}
