/*
 * Creates MagicChanceViewModel instances, each built around the Application that the provider
 * returns at that moment.
 */
package com.lorrilia.im.user.feature.taxi.magic.chance.dialog;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MagicChanceViewModel_Factory implements Factory<MagicChanceViewModel> {
  private final Provider<Application> applicationProvider;

  public MagicChanceViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MagicChanceViewModel get() {
    return provideInstance(applicationProvider);
  }

  public static MagicChanceViewModel provideInstance(Provider<Application> applicationProvider) {
    // The provider is asked on every call, and a new view model is returned each time.
    return new MagicChanceViewModel(applicationProvider.get());
  }

  public static MagicChanceViewModel_Factory create(Provider<Application> applicationProvider) {
    return new MagicChanceViewModel_Factory(applicationProvider);
  }

  public static MagicChanceViewModel newMagicChanceViewModel(Application app) {
    // Builds the view model straight from an Application already in hand, with no provider.
    return new MagicChanceViewModel(app);
  }
}
