/*
 * Supplies BoardingRepository instances to Dagger, taking the BoardingService from the Provider it
 * was created with. The instance get() builds a new repository on every call and asks the provider
 * for a service each time, so any reuse depends on how the component scopes this binding. The
 * static newBoardingRepository skips providers and constructs directly.
 */
package com.lorrilia.im.data.api.boarding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardingRepository_Factory implements Factory<BoardingRepository> {
  private final Provider<BoardingService> boardingServiceProvider;

  public BoardingRepository_Factory(Provider<BoardingService> boardingServiceProvider) {
    this.boardingServiceProvider = boardingServiceProvider;
  }

  @Override
  public BoardingRepository get() {
    return provideInstance(boardingServiceProvider);
  }

  public static BoardingRepository provideInstance(
      Provider<BoardingService> boardingServiceProvider) {
    return new BoardingRepository(boardingServiceProvider.get());
  }

  public static BoardingRepository_Factory create(
      Provider<BoardingService> boardingServiceProvider) {
    return new BoardingRepository_Factory(boardingServiceProvider);
  }

  public static BoardingRepository newBoardingRepository(BoardingService boardingService) {
    return new BoardingRepository(boardingService);
  }
}
