/*
 * Populates a BusinessDeleteAccountActivity from four providers captured when this injector is
 * created. injectMembers sets fields from the base types down to the activity itself. The support
 * activity base receives its two fragment dispatchers, BaseActivity receives its view model
 * factory, and the activity's own viewModel field is set last. Each call asks every provider once,
 * so how often objects are shared across activities depends on each provider's binding.
 */
package com.lorrilia.im.view.business;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BusinessDeleteAccountActivity_MembersInjector implements MembersInjector<BusinessDeleteAccountActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<BusinessDeleteAccountViewModel> viewModelProvider;

  public BusinessDeleteAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BusinessDeleteAccountViewModel> viewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static creation path that mirrors the constructor but hands back only the MembersInjector
   * interface.
   */
  public static MembersInjector<BusinessDeleteAccountActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BusinessDeleteAccountViewModel> viewModelProvider) {
    return new BusinessDeleteAccountActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewModelFactoryProvider,
        viewModelProvider);
  }

  /**
   * Callers must let this finish before the activity uses any of the four fields. If a provider
   * throws, the fields assigned earlier keep their values and nothing is rolled back.
   */
  @Override
  public void injectMembers(BusinessDeleteAccountActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Because this assigns viewModel directly, that field in BusinessDeleteAccountActivity must not
   * be private. The method also lets a caller set a ready view model without going through a
   * provider.
   */
  public static void injectViewModel(BusinessDeleteAccountActivity instance,
      BusinessDeleteAccountViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
