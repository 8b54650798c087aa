/*
 * Builds SplashViewModel for Dagger from three dependencies: the Application, a CommonRepository
 * and a UserRepository. get() delegates to provideInstance, which resolves each provider and calls
 * the constructor, so every get() yields a new view model. create only wraps the providers, while
 * newSplashViewModel takes values that are already resolved.
 */
package com.lorrilia.im.view;

import android.app.Application;

import com.lorrilia.im.data.api.common.CommonRepository;
import com.lorrilia.im.data.api.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Providers stay unresolved so each dependency is fetched only when a view model is actually
   * built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SplashViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    return provideInstance(applicationProvider, commonRepositoryProvider, userRepositoryProvider);
  }

  public static SplashViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Providers are resolved in constructor-argument order: application, then common repository,
    // then user repository. A provider that throws stops construction before any view model
    // exists.
    return new SplashViewModel(applicationProvider.get(), commonRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SplashViewModel_Factory(applicationProvider, commonRepositoryProvider, userRepositoryProvider);
  }

  /**
   * This path lets callers that already hold the three dependencies build the view model directly.
   */
  public static SplashViewModel newSplashViewModel(Application application,
      CommonRepository commonRepository, UserRepository userRepository) {
    return new SplashViewModel(application, commonRepository, userRepository);
  }
}
