/*
 * Fills a MagicPassActivity with its injected fields from three providers. injectMembers reads
 * each provider once per call, sets the two fragment injectors that DaggerAppCompatActivity
 * declares, then hands the ViewModelFactory to the static setter. It has to run before
 * MagicPassActivity.onCreate, which passes viewModelFactory to ViewModelProvider; reading the
 * unset lateinit field there would throw.
 */
package com.lorrilia.im.view.magicpass;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects MagicPassActivity: the two fragment injectors of DaggerAppCompatActivity, then its own view model
 * factory.
 */
public final class MagicPassActivity_MembersInjector implements MembersInjector<MagicPassActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Typed as the concrete ViewModelFactory rather than ViewModelProvider.Factory, matching the
   * activity's field, so the graph needs a binding for that class itself.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MagicPassActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MagicPassActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MagicPassActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MagicPassActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // If this provider throws, the two fragment injectors are already set but the factory is not,
    // leaving the activity half-filled.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so it can be called on its own with any ViewModelFactory; it assigns the
   * activity's lateinit field directly.
   */
  public static void injectViewModelFactory(MagicPassActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
