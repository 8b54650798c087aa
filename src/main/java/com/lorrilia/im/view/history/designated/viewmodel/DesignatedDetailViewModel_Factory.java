/*
 * Builds DesignatedDetailViewModel for Dagger from a DesignatedUsedHistoryRepository and a
 * StringProvider. get() goes through provideInstance, which resolves both providers and calls the
 * constructor; create wraps the providers in a new factory, and newDesignatedDetailViewModel calls
 * the constructor with ready instances.
 */
package com.lorrilia.im.view.history.designated.viewmodel;

import com.lorrilia.im.user.core.util.StringProvider;
import com.lorrilia.im.user.data.designated.repository.DesignatedUsedHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesignatedDetailViewModel_Factory implements Factory<DesignatedDetailViewModel> {
  private final Provider<DesignatedUsedHistoryRepository> designatedUsedHistoryRepositoryProvider;

  /**
   * A Provider wrapping StringProvider; its get() yields the StringProvider handed to the view
   * model.
   */
  private final Provider<StringProvider> stringProvider;

  public DesignatedDetailViewModel_Factory(
      Provider<DesignatedUsedHistoryRepository> designatedUsedHistoryRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.designatedUsedHistoryRepositoryProvider = designatedUsedHistoryRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DesignatedDetailViewModel get() {
    return provideInstance(designatedUsedHistoryRepositoryProvider, stringProvider);
  }

  public static DesignatedDetailViewModel provideInstance(
      Provider<DesignatedUsedHistoryRepository> designatedUsedHistoryRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    // Java evaluates arguments left to right, so if the repository provider throws, the string
    // provider is never queried.
    return new DesignatedDetailViewModel(designatedUsedHistoryRepositoryProvider.get(), stringProvider.get());
  }

  public static DesignatedDetailViewModel_Factory create(
      Provider<DesignatedUsedHistoryRepository> designatedUsedHistoryRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    return new DesignatedDetailViewModel_Factory(designatedUsedHistoryRepositoryProvider, stringProvider);
  }

  public static DesignatedDetailViewModel newDesignatedDetailViewModel(
      DesignatedUsedHistoryRepository designatedUsedHistoryRepository, StringProvider stringProvider) {
    return new DesignatedDetailViewModel(designatedUsedHistoryRepository, stringProvider);
  }
}
