/*
 * Creates DesignatedHistoryViewModel from a DesignatedUsedHistoryRepository for Dagger; get()
 * delegates to provideInstance, which resolves the repository provider and runs the constructor,
 * while create and newDesignatedHistoryViewModel build the factory or the view model directly.
 */
package com.lorrilia.im.view.history.designated.viewmodel;

import com.lorrilia.im.user.data.designated.repository.DesignatedUsedHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesignatedHistoryViewModel_Factory implements Factory<DesignatedHistoryViewModel> {
  private final Provider<DesignatedUsedHistoryRepository> designatedUsedHistoryRepositoryProvider;

  public DesignatedHistoryViewModel_Factory(
      Provider<DesignatedUsedHistoryRepository> designatedUsedHistoryRepositoryProvider) {
    this.designatedUsedHistoryRepositoryProvider = designatedUsedHistoryRepositoryProvider;
  }

  @Override
  public DesignatedHistoryViewModel get() {
    // A new view model is constructed on every call; nothing is cached here, so any reuse depends
    // on how callers keep the result.
    return provideInstance(designatedUsedHistoryRepositoryProvider);
  }

  public static DesignatedHistoryViewModel provideInstance(
      Provider<DesignatedUsedHistoryRepository> designatedUsedHistoryRepositoryProvider) {
    return new DesignatedHistoryViewModel(designatedUsedHistoryRepositoryProvider.get());
  }

  public static DesignatedHistoryViewModel_Factory create(
      Provider<DesignatedUsedHistoryRepository> designatedUsedHistoryRepositoryProvider) {
    return new DesignatedHistoryViewModel_Factory(designatedUsedHistoryRepositoryProvider);
  }

  /**
   * Skips the provider and passes the repository straight to the constructor.
   */
  public static DesignatedHistoryViewModel newDesignatedHistoryViewModel(
      DesignatedUsedHistoryRepository designatedUsedHistoryRepository) {
    return new DesignatedHistoryViewModel(designatedUsedHistoryRepository);
  }
}
