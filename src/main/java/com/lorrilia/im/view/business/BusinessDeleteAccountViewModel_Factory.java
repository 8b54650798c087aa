/*
 * Creates BusinessDeleteAccountViewModel objects from an Application and a UserRepository. get()
 * delegates to provideInstance, which resolves both providers and always calls the constructor, so
 * every get() returns a new view model. newBusinessDeleteAccountViewModel skips the providers and
 * builds from values the caller already has.
 */
package com.lorrilia.im.view.business;

import android.app.Application;

import com.lorrilia.im.data.api.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessDeleteAccountViewModel_Factory implements Factory<BusinessDeleteAccountViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BusinessDeleteAccountViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BusinessDeleteAccountViewModel get() {
    return provideInstance(applicationProvider, userRepositoryProvider);
  }

  /**
   * The application is resolved first and the repository second. If either provider throws, no
   * view model is constructed.
   */
  public static BusinessDeleteAccountViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    return new BusinessDeleteAccountViewModel(applicationProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Wraps the two providers without resolving them; resolution waits until get() is called.
   */
  public static BusinessDeleteAccountViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider) {
    return new BusinessDeleteAccountViewModel_Factory(applicationProvider, userRepositoryProvider);
  }

  public static BusinessDeleteAccountViewModel newBusinessDeleteAccountViewModel(
      Application application, UserRepository userRepository) {
    return new BusinessDeleteAccountViewModel(application, userRepository);
  }
}
