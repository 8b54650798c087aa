/*
 * Supplies WatingDeleteViewModel instances to Dagger. get() builds a new view model on every call
 * from the Application obtained through the stored provider. Nothing is cached here.
 */
package com.lorrilia.im.user.feature.taxi.wait.cancel.dialog;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatingDeleteViewModel_Factory implements Factory<WatingDeleteViewModel> {
  private final Provider<Application> applicationProvider;

  public WatingDeleteViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WatingDeleteViewModel get() {
    return provideInstance(applicationProvider);
  }

  /**
   * The provider is resolved at the moment of construction, once for each view model built.
   */
  public static WatingDeleteViewModel provideInstance(Provider<Application> applicationProvider) {
    return new WatingDeleteViewModel(applicationProvider.get());
  }

  public static WatingDeleteViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new WatingDeleteViewModel_Factory(applicationProvider);
  }

  /**
   * Builds the view model from an Application that is already resolved, bypassing providers
   * entirely.
   */
  public static WatingDeleteViewModel newWatingDeleteViewModel(Application application) {
    return new WatingDeleteViewModel(application);
  }
}
