/*
 * Creates MagicPassInfoViewModel instances, each given the Application that the provider supplies
 * when get is called.
 */
package com.lorrilia.im.user.feature.taxi.magic.pass.dialog;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MagicPassInfoViewModel_Factory implements Factory<MagicPassInfoViewModel> {
  private final Provider<Application> applicationProvider;

  public MagicPassInfoViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MagicPassInfoViewModel get() {
    return provideInstance(applicationProvider);
  }

  public static MagicPassInfoViewModel provideInstance(Provider<Application> applicationProvider) {
    // The provider is consulted on every call, so repeated get calls yield separate view models.
    return new MagicPassInfoViewModel(applicationProvider.get());
  }

  public static MagicPassInfoViewModel_Factory create(Provider<Application> applicationProvider) {
    return new MagicPassInfoViewModel_Factory(applicationProvider);
  }

  public static MagicPassInfoViewModel newMagicPassInfoViewModel(Application app) {
    // Constructs the view model from an Application the caller already has, without going through
    // a provider.
    return new MagicPassInfoViewModel(app);
  }
}
