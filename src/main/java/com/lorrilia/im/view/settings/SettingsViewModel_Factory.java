/*
 * Builds SettingsViewModel for Dagger: get() pulls an Application and a UserRepository from the
 * two providers and constructs a new view model on every call, with no caching. create wraps the
 * providers in a factory, while newSettingsViewModel takes ready instances and skips the providers
 * entirely.
 */
package com.lorrilia.im.view.settings;

import android.app.Application;

import com.lorrilia.im.data.api.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SettingsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Delegates to the static form so both entry points build the view model the same way.
    return provideInstance(applicationProvider, userRepositoryProvider);
  }

  public static SettingsViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SettingsViewModel(applicationProvider.get(), userRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SettingsViewModel_Factory(applicationProvider, userRepositoryProvider);
  }

  public static SettingsViewModel newSettingsViewModel(Application application,
      UserRepository userRepository) {
    return new SettingsViewModel(application, userRepository);
  }
}
