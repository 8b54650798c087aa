/*
 * Builds UserViewModel instances for Dagger's dependency graph from four providers: Application,
 * CommonRepository, UserRepository and BoardingRepository. get() forwards the stored providers to
 * provideInstance, which resolves each one once and passes the results to the constructor in that
 * order. create wraps providers in a new factory, and newUserViewModel builds directly from values
 * that are already resolved.
 */
package com.lorrilia.im.view.user;

import android.app.Application;

import com.lorrilia.im.data.api.boarding.BoardingRepository;
import com.lorrilia.im.data.api.common.CommonRepository;
import com.lorrilia.im.data.api.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No instance is cached, so each get() call constructs a fresh UserViewModel with whatever its
 * providers return at that moment.
 */
public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BoardingRepository> boardingRepositoryProvider;

  public UserViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BoardingRepository> boardingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.boardingRepositoryProvider = boardingRepositoryProvider;
  }

  @Override
  public UserViewModel get() {
    return provideInstance(applicationProvider, commonRepositoryProvider, userRepositoryProvider, boardingRepositoryProvider);
  }

  public static UserViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BoardingRepository> boardingRepositoryProvider) {
    // The four providers are resolved left to right, so an exception from an earlier one stops the
    // later ones from being asked. The order must match the constructor's parameter list.
    return new UserViewModel(applicationProvider.get(), commonRepositoryProvider.get(), userRepositoryProvider.get(), boardingRepositoryProvider.get());
  }

  public static UserViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BoardingRepository> boardingRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new UserViewModel_Factory(applicationProvider, commonRepositoryProvider, userRepositoryProvider, boardingRepositoryProvider);
  }

  public static UserViewModel newUserViewModel(Application application,
      CommonRepository commonRepository, UserRepository userRepository,
      BoardingRepository boardingRepository) {
    return new UserViewModel(application, commonRepository, userRepository, boardingRepository);
  }
}
