/*
 * Builds BusinessAuthViewModel instances from an Application and a UserRepository. get() passes
 * both providers to provideInstance, which resolves them and calls the constructor, so every get()
 * yields a new view model. newBusinessAuthViewModel does the same from values the caller already
 * holds.
 */
package com.lorrilia.im.view.business;

import android.app.Application;

import com.lorrilia.im.data.api.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessAuthViewModel_Factory implements Factory<BusinessAuthViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BusinessAuthViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BusinessAuthViewModel get() {
    return provideInstance(applicationProvider, userRepositoryProvider);
  }

  /**
   * The application provider is resolved before the repository provider, and both are resolved
   * before the constructor runs. A failing provider therefore stops construction.
   */
  public static BusinessAuthViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BusinessAuthViewModel(applicationProvider.get(), userRepositoryProvider.get());
  }

  public static BusinessAuthViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BusinessAuthViewModel_Factory(applicationProvider, userRepositoryProvider);
  }

  public static BusinessAuthViewModel newBusinessAuthViewModel(Application application,
      UserRepository userRepository) {
    return new BusinessAuthViewModel(application, userRepository);
  }
}
