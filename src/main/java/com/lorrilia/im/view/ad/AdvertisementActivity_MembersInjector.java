/*
 * Sets the injectable fields of an AdvertisementActivity from three providers stored at
 * construction. Each injectMembers call draws a value from every provider and writes it straight
 * into the instance, so whether activities share an object depends only on the providers' scoping.
 * injectViewModelFactory is static so the factory can be assigned without an injector instance.
 */
package com.lorrilia.im.view.ad;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects AdvertisementActivity: the two fragment injectors of DaggerAppCompatActivity, then its own view model
 * factory.
 */
public final class AdvertisementActivity_MembersInjector implements MembersInjector<AdvertisementActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Uses the framework android.app.Fragment type, distinct from the androidx Fragment of the field
   * above; the base class takes an injector for each.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Typed as ViewModelProvider.Factory, so any factory implementation can be supplied.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AdvertisementActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only wraps the providers; nothing is drawn from them until injectMembers runs.
   */
  public static MembersInjector<AdvertisementActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AdvertisementActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdvertisementActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AdvertisementActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write, so the activity's viewModelFactory cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
