/*
 * Builds AccountSetViewModel instances from an Application and a UserRepository. get() delegates
 * to provideInstance, which resolves both providers and constructs a new view model on every call,
 * so nothing is cached here. newAccountSetViewModel does the same work from values that are
 * already resolved.
 */
package com.lorrilia.im.view.dormant;

import android.app.Application;

import com.lorrilia.im.data.api.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSetViewModel_Factory implements Factory<AccountSetViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AccountSetViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AccountSetViewModel get() {
    return provideInstance(applicationProvider, userRepositoryProvider);
  }

  public static AccountSetViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The providers are resolved in argument order, application first; if a provider throws,
    // construction stops before the view model exists.
    return new AccountSetViewModel(applicationProvider.get(), userRepositoryProvider.get());
  }

  public static AccountSetViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AccountSetViewModel_Factory(applicationProvider, userRepositoryProvider);
  }

  public static AccountSetViewModel newAccountSetViewModel(Application application,
      UserRepository userRepository) {
    return new AccountSetViewModel(application, userRepository);
  }
}
