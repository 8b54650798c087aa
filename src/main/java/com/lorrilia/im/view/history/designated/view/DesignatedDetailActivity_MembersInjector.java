/*
 * Sets the injected fields of a DesignatedDetailActivity from three providers kept since
 * construction. Each injectMembers call asks every provider for a value once and writes it into
 * the given activity: first the two fragment injectors, through DaggerAppCompatActivity's own
 * injector, then the view model factory, through the static setter below. The static create and
 * the public constructor build the same object.
 */
package com.lorrilia.im.view.history.designated.view;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects DesignatedDetailActivity: the two fragment injectors of DaggerAppCompatActivity, then its own view model
 * factory.
 */
public final class DesignatedDetailActivity_MembersInjector implements MembersInjector<DesignatedDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only keeps the providers; none is asked for a value until injectMembers runs, so one injector
   * can serve many activities.
   */
  public DesignatedDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DesignatedDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DesignatedDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DesignatedDetailActivity instance) {
    // The inherited fragment-injector fields are set before the subclass field, in
    // superclass-then-subclass order.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the factory can be set without the other providers; it writes the field directly, so
   * viewModelFactory must stay reachable from this package.
   */
  public static void injectViewModelFactory(DesignatedDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
