/*
 * Builds MviMainViewModel from three repositories. The instance form keeps the three providers. On
 * each get it reads one value from each provider in the fixed order common, boarding, map and
 * passes them to the constructor, so every get yields a new view model. The static
 * newMviMainViewModel skips providers when the repositories are already in hand.
 */
package com.lorrilia.im.mvi.features.main;

import com.lorrilia.im.data.api.boarding.BoardingRepository;
import com.lorrilia.im.data.api.common.CommonRepository;
import com.lorrilia.im.data.api.map.ImMapRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MviMainViewModel_Factory implements Factory<MviMainViewModel> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<BoardingRepository> boardingRepositoryProvider;

  private final Provider<ImMapRepository> imMapRepositoryProvider;

  public MviMainViewModel_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<BoardingRepository> boardingRepositoryProvider,
      Provider<ImMapRepository> imMapRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.boardingRepositoryProvider = boardingRepositoryProvider;
    this.imMapRepositoryProvider = imMapRepositoryProvider;
  }

  @Override
  public MviMainViewModel get() {
    return provideInstance(commonRepositoryProvider, boardingRepositoryProvider, imMapRepositoryProvider);
  }

  /**
   * Static, so callers holding providers can build a view model without creating a factory. A
   * provider that throws stops construction before the constructor runs.
   */
  public static MviMainViewModel provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<BoardingRepository> boardingRepositoryProvider,
      Provider<ImMapRepository> imMapRepositoryProvider) {
    return new MviMainViewModel(commonRepositoryProvider.get(), boardingRepositoryProvider.get(), imMapRepositoryProvider.get());
  }

  public static MviMainViewModel_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<BoardingRepository> boardingRepositoryProvider,
      Provider<ImMapRepository> imMapRepositoryProvider) {
    return new MviMainViewModel_Factory(commonRepositoryProvider, boardingRepositoryProvider, imMapRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready values; nothing here checks for null.
   */
  public static MviMainViewModel newMviMainViewModel(CommonRepository commonRepository,
      BoardingRepository boardingRepository, ImMapRepository imMapRepository) {
    return new MviMainViewModel(commonRepository, boardingRepository, imMapRepository);
  }
}
