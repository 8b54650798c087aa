/*
 * Supplies DesignatedFareViewModel objects from a provider of the Application. get calls
 * provideInstance, which reads the Application from the provider and builds a new view model on
 * every call. create wraps a provider in a factory, and newDesignatedFareViewModel takes the
 * Application directly.
 */
package com.lorrilia.im.user.feature.designated.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DesignatedFareViewModel_Factory implements Factory<DesignatedFareViewModel> {
  private final Provider<Application> applicationProvider;

  public DesignatedFareViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DesignatedFareViewModel get() {
    return provideInstance(applicationProvider);
  }

  public static DesignatedFareViewModel provideInstance(
      Provider<Application> applicationProvider) {
    return new DesignatedFareViewModel(applicationProvider.get());
  }

  public static DesignatedFareViewModel_Factory create(Provider<Application> applicationProvider) {
    return new DesignatedFareViewModel_Factory(applicationProvider);
  }

  public static DesignatedFareViewModel newDesignatedFareViewModel(Application application) {
    return new DesignatedFareViewModel(application);
  }
}
