/*
 * Supplies MagicPassViewModel instances to the dependency graph. get() goes through
 * provideInstance, which calls get() on both providers at that moment and passes the Application
 * and the MagicPassRepository to the constructor, so every get() returns a new view model. create
 * wraps a pair of providers into this factory, and newMagicPassViewModel builds from values
 * already in hand.
 */
package com.lorrilia.im.view.magicpass;

import android.app.Application;

import com.lorrilia.im.data.api.magicpass.MagicPassRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MagicPassViewModel from an Application and a MagicPassRepository.
 */
public final class MagicPassViewModel_Factory implements Factory<MagicPassViewModel> {
  /**
   * Providers are held rather than values, so each dependency is resolved again on every get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<MagicPassRepository> magicPassRepositoryProvider;

  public MagicPassViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MagicPassRepository> magicPassRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.magicPassRepositoryProvider = magicPassRepositoryProvider;
  }

  @Override
  public MagicPassViewModel get() {
    return provideInstance(applicationProvider, magicPassRepositoryProvider);
  }

  public static MagicPassViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<MagicPassRepository> magicPassRepositoryProvider) {
    // Argument order follows the MagicPassViewModel constructor: application first, then
    // repository.
    return new MagicPassViewModel(applicationProvider.get(), magicPassRepositoryProvider.get());
  }

  public static MagicPassViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MagicPassRepository> magicPassRepositoryProvider) {
    return new MagicPassViewModel_Factory(applicationProvider, magicPassRepositoryProvider);
  }

  public static MagicPassViewModel newMagicPassViewModel(Application application,
      MagicPassRepository magicPassRepository) {
    return new MagicPassViewModel(application, magicPassRepository);
  }
}
