/*
 * Fills a BusinessReasonActivity from four providers held since construction. injectMembers sets
 * the two fragment dispatchers of the support activity base, then the view model factory declared
 * by BaseActivity. It then sets two fields declared by the activity itself, viewModeFactory and
 * viewModel. Because the factory provider is asked twice per call, the two factory fields share
 * one object only if that provider returns a shared instance.
 */
package com.lorrilia.im.view.business;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BusinessReasonActivity_MembersInjector implements MembersInjector<BusinessReasonActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<BusinessReasonViewModel> viewModelProvider;

  public BusinessReasonActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BusinessReasonViewModel> viewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static counterpart to the constructor that returns only the MembersInjector interface.
   */
  public static MembersInjector<BusinessReasonActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BusinessReasonViewModel> viewModelProvider) {
    return new BusinessReasonActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewModelFactoryProvider,
        viewModelProvider);
  }

  /**
   * The order runs from base types to the activity's own fields. A provider that throws stops the
   * sequence and leaves the later fields unassigned.
   */
  @Override
  public void injectMembers(BusinessReasonActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A second get() on the same provider feeds the activity's own viewModeFactory field,
    // independent of the BaseActivity field set just above.
    injectViewModeFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes viewModeFactory directly, so that field in BusinessReasonActivity has to be reachable
   * from this package.
   */
  public static void injectViewModeFactory(BusinessReasonActivity instance,
      ViewModelFactory viewModeFactory) {
    instance.viewModeFactory = viewModeFactory;
  }

  /**
   * Assigns viewModel directly. A caller can also use this to set a view model without a provider.
   */
  public static void injectViewModel(BusinessReasonActivity instance,
      BusinessReasonViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
