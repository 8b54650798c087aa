/*
 * Injects only the two fragment dispatchers into a BaseDaggerActivity. injectMembers takes a
 * support and a framework DispatchingAndroidInjector from its providers and hands each to the
 * matching DaggerAppCompatActivity helper. Unlike the other activity injectors here it has no
 * ViewModelFactory provider, so this class never sets a view model factory on the instance.
 */
package com.lorrilia.im.view.base;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseDaggerActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseDaggerActivity<VB>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Dispatches for the platform android.app.Fragment type, separately from the androidx provider
   * above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public BaseDaggerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseDaggerActivity<VB>> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new BaseDaggerActivity_MembersInjector<VB>(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  /**
   * Both fields receive new values on each call, so calling this twice on one activity replaces
   * the first pair of injectors.
   */
  @Override
  public void injectMembers(BaseDaggerActivity<VB> instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
