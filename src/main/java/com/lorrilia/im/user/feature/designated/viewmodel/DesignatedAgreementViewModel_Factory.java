/*
 * Builds DesignatedAgreementViewModel instances for Dagger. create wraps a repository provider in
 * a factory, and get hands that provider to provideInstance, which asks it for a
 * DesignatedCommonRepository and passes that to the view model constructor.
 * newDesignatedAgreementViewModel skips providers and takes a repository that is already built.
 */
package com.lorrilia.im.user.feature.designated.viewmodel;

import com.lorrilia.im.user.data.designated.repository.DesignatedCommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesignatedAgreementViewModel_Factory implements Factory<DesignatedAgreementViewModel> {
  private final Provider<DesignatedCommonRepository> designatedCommonRepositoryProvider;

  public DesignatedAgreementViewModel_Factory(
      Provider<DesignatedCommonRepository> designatedCommonRepositoryProvider) {
    this.designatedCommonRepositoryProvider = designatedCommonRepositoryProvider;
  }

  @Override
  public DesignatedAgreementViewModel get() {
    return provideInstance(designatedCommonRepositoryProvider);
  }

  public static DesignatedAgreementViewModel provideInstance(
      Provider<DesignatedCommonRepository> designatedCommonRepositoryProvider) {
    // Each call makes a new view model; whether the repository instance is shared across calls
    // depends on how the provider is scoped.
    return new DesignatedAgreementViewModel(designatedCommonRepositoryProvider.get());
  }

  public static DesignatedAgreementViewModel_Factory create(
      Provider<DesignatedCommonRepository> designatedCommonRepositoryProvider) {
    return new DesignatedAgreementViewModel_Factory(designatedCommonRepositoryProvider);
  }

  public static DesignatedAgreementViewModel newDesignatedAgreementViewModel(
      DesignatedCommonRepository designatedCommonRepository) {
    return new DesignatedAgreementViewModel(designatedCommonRepository);
  }
}
