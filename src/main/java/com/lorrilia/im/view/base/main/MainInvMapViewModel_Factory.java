/*
 * Builds MainInvMapViewModel instances from an Application. get() delegates to provideInstance,
 * which reads the provider and constructs a new view model on every call. newMainInvMapViewModel
 * does the same construction for an Application already in hand.
 */
package com.lorrilia.im.view.base.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainInvMapViewModel_Factory implements Factory<MainInvMapViewModel> {
  private final Provider<Application> applicationProvider;

  public MainInvMapViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainInvMapViewModel get() {
    return provideInstance(applicationProvider);
  }

  public static MainInvMapViewModel provideInstance(Provider<Application> applicationProvider) {
    // A new view model is created per call, so callers that need one shared instance must keep it
    // themselves.
    return new MainInvMapViewModel(applicationProvider.get());
  }

  public static MainInvMapViewModel_Factory create(Provider<Application> applicationProvider) {
    return new MainInvMapViewModel_Factory(applicationProvider);
  }

  public static MainInvMapViewModel newMainInvMapViewModel(Application application) {
    return new MainInvMapViewModel(application);
  }
}
