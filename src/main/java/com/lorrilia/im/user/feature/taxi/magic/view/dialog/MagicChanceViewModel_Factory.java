/*
 * Creates MagicChanceViewModel instances from an Application provider. get() builds a new view
 * model on every call and reads the provider each time; nothing is cached here.
 */
package com.lorrilia.im.user.feature.taxi.magic.view.dialog;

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

  /**
   * Static form of get(), usable without a factory instance.
   */
  public static MagicChanceViewModel provideInstance(Provider<Application> applicationProvider) {
    return new MagicChanceViewModel(applicationProvider.get());
  }

  public static MagicChanceViewModel_Factory create(Provider<Application> applicationProvider) {
    return new MagicChanceViewModel_Factory(applicationProvider);
  }

  /**
   * Skips the provider for callers that already hold the Application.
   */
  public static MagicChanceViewModel newMagicChanceViewModel(Application application) {
    return new MagicChanceViewModel(application);
  }
}
