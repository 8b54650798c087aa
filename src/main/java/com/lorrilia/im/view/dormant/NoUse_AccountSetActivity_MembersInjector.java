/*
 * Fills the injectable fields of a NoUse_AccountSetActivity from four providers. The constructor
 * or create() stores the providers. Each injectMembers call asks every provider for one value and
 * passes it to the setter for the matching class level, from the Dagger activity base down to this
 * activity. The static injectViewModel writes the activity's viewModel field directly, so it can
 * be used on an instance without building an injector.
 */
package com.lorrilia.im.view.dormant;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NoUse_AccountSetActivity_MembersInjector implements MembersInjector<NoUse_AccountSetActivity> {
  /**
   * Supplies the support-library fragment dispatcher that the DaggerAppCompatActivity setter
   * stores on the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * This is the framework android.app.Fragment counterpart. It is fully qualified because the
   * androidx Fragment import already takes the short name.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AccountSetViewModel> viewModelProvider;

  public NoUse_AccountSetActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountSetViewModel> viewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Does the same as the constructor and caches nothing, so each call returns a new injector.
   */
  public static MembersInjector<NoUse_AccountSetActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountSetViewModel> viewModelProvider) {
    return new NoUse_AccountSetActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(NoUse_AccountSetActivity instance) {
    // Setters run from the Dagger base upward to this class's own field. Each provider's get() is
    // called once per injection, so the activity gets whatever its binding yields at that moment.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(NoUse_AccountSetActivity instance,
                                     AccountSetViewModel viewModel) {
    // Plain field assignment with no check, so a null argument leaves viewModel null. The field
    // cannot be private, or this class could not write it.
    instance.viewModel = viewModel;
  }
}
