/*
 * Injects a NoUse_BannerActivity with three values: the support and framework fragment injectors,
 * set through DaggerAppCompatActivity's injector, and a view model factory. Each dependency
 * arrives as a Provider stored at construction, and injectMembers pulls one value from each on
 * every call. The activity's own field is written by the public static injectViewModelFactory, so
 * a caller can also set that field alone without a provider.
 */
package com.lorrilia.im.view.banner;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NoUse_BannerActivity_MembersInjector implements MembersInjector<NoUse_BannerActivity> {
  /**
   * The androidx Fragment and the platform android.app.Fragment are distinct types, so each needs
   * its own DispatchingAndroidInjector and provider.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NoUse_BannerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NoUse_BannerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NoUse_BannerActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The two fields handled by DaggerAppCompatActivity's injector are set before the activity's own
   * viewModelFactory, and the three get() calls happen in that order.
   */
  @Override
  public void injectMembers(NoUse_BannerActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain field assignment, so viewModelFactory must not be private for this to compile. A null
   * argument is stored as is.
   */
  public static void injectViewModelFactory(NoUse_BannerActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
