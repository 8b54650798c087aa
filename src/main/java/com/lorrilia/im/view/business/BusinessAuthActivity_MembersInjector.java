/*
 * Fills the injectable fields of a BusinessAuthActivity from four providers it holds from
 * construction onward. injectMembers works from the base types down to the class itself. First
 * come the two fragment dispatchers declared by the support activity base, then the view model
 * factory declared by BaseActivity, and last the activity's own viewModel field. Each provider is
 * asked for a value once per injectMembers call, so whether two activities share an object depends
 * on how that provider is bound.
 */
package com.lorrilia.im.view.business;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BusinessAuthActivity_MembersInjector implements MembersInjector<BusinessAuthActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<BusinessAuthViewModel> viewModelProvider;

  public BusinessAuthActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BusinessAuthViewModel> viewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It returns the MembersInjector interface, so
   * callers do not depend on this concrete class.
   */
  public static MembersInjector<BusinessAuthActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BusinessAuthViewModel> viewModelProvider) {
    return new BusinessAuthActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewModelFactoryProvider,
        viewModelProvider);
  }

  /**
   * The activity must not read these fields before this returns. If a provider throws partway, the
   * fields assigned earlier stay set and the later ones stay unassigned.
   */
  @Override
  public void injectMembers(BusinessAuthActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel in BusinessAuthActivity has to stay visible within
   * this package. It can also be called on its own to set a view model without a provider.
   */
  public static void injectViewModel(BusinessAuthActivity instance, BusinessAuthViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
