/*
 * Builds UsingDesignatedViewModel instances by resolving a DesignatedUsingRepository, a
 * DesignatedBoardingRepository and a StringProvider from providers and passing them to the view
 * model's constructor in that order. get delegates to the static provideInstance, so every call
 * produces a fresh view model. create wraps providers into a factory, and
 * newUsingDesignatedViewModel builds from dependencies the caller already holds.
 */
package com.lorrilia.im.user.feature.common.using.viewmodel;

import com.lorrilia.im.user.core.util.StringProvider;
import com.lorrilia.im.user.data.designated.repository.DesignatedBoardingRepository;
import com.lorrilia.im.user.data.designated.repository.DesignatedUsingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsingDesignatedViewModel_Factory implements Factory<UsingDesignatedViewModel> {
  /**
   * Yields the DesignatedUsingRepository that becomes the first constructor argument.
   */
  private final Provider<DesignatedUsingRepository> boardingRepositoryProvider;

  /**
   * Yields the DesignatedBoardingRepository, the second constructor argument.
   */
  private final Provider<DesignatedBoardingRepository> designatedBoardingRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  public UsingDesignatedViewModel_Factory(
      Provider<DesignatedUsingRepository> boardingRepositoryProvider,
      Provider<DesignatedBoardingRepository> designatedBoardingRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.boardingRepositoryProvider = boardingRepositoryProvider;
    this.designatedBoardingRepositoryProvider = designatedBoardingRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public UsingDesignatedViewModel get() {
    // Nothing is cached here; each get() resolves all three providers again and constructs a new
    // view model.
    return provideInstance(boardingRepositoryProvider, designatedBoardingRepositoryProvider, stringProvider);
  }

  public static UsingDesignatedViewModel provideInstance(
      Provider<DesignatedUsingRepository> boardingRepositoryProvider,
      Provider<DesignatedBoardingRepository> designatedBoardingRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    // The provider get() calls run left to right, matching the constructor's order: using
    // repository, boarding repository, string provider.
    return new UsingDesignatedViewModel(boardingRepositoryProvider.get(), designatedBoardingRepositoryProvider.get(), stringProvider.get());
  }

  public static UsingDesignatedViewModel_Factory create(
      Provider<DesignatedUsingRepository> boardingRepositoryProvider,
      Provider<DesignatedBoardingRepository> designatedBoardingRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new UsingDesignatedViewModel_Factory(boardingRepositoryProvider, designatedBoardingRepositoryProvider, stringProvider);
  }

  public static UsingDesignatedViewModel newUsingDesignatedViewModel(
      DesignatedUsingRepository boardingRepository,
      DesignatedBoardingRepository designatedBoardingRepository, StringProvider stringProvider) {
    // Bypasses the providers for callers that have already resolved all three dependencies.
    return new UsingDesignatedViewModel(boardingRepository, designatedBoardingRepository, stringProvider);
  }
}
