/*
 * Builds SignUpViewModel instances for Dagger's dependency graph from three providers: the
 * Application, a CommonRepository and a UserRepository. The graph calls get(), which hands the
 * stored providers to provideInstance. That method pulls one value from each provider and passes
 * them to the constructor in that fixed order.
 */
package com.lorrilia.im.view.user;

import android.app.Application;

import com.lorrilia.im.data.api.common.CommonRepository;
import com.lorrilia.im.data.api.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Only the providers are held, so every get() call yields a new SignUpViewModel. Whether the
 * repositories behind it are shared depends on how their providers are scoped.
 */
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SignUpViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    return provideInstance(applicationProvider, commonRepositoryProvider, userRepositoryProvider);
  }

  public static SignUpViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Argument order must match the SignUpViewModel constructor: application, common repository,
    // user repository.
    return new SignUpViewModel(applicationProvider.get(), commonRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SignUpViewModel_Factory(applicationProvider, commonRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the three dependencies.
   */
  public static SignUpViewModel newSignUpViewModel(Application application,
      CommonRepository commonRepository, UserRepository userRepository) {
    return new SignUpViewModel(application, commonRepository, userRepository);
  }
}
