/*
 * Fills the injected fields of an ArrivalCompleteActivity from four providers. The constructor, or
 * create, only stores the providers. Each injectMembers call then asks every provider for a value
 * and hands it to the injector of the class that declares the field. The order runs from the
 * DaggerAppCompatActivity fragment injectors, through BaseActivity's view model factory, to the
 * activity's own viewModel. The static injectViewModel sets just that last field and can be used
 * on its own.
 */
package com.lorrilia.im.view.call;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects ArrivalCompleteActivity: the fields of DaggerAppCompatActivity and BaseActivity, then its
 * own CallCommViewModel.
 */
public final class ArrivalCompleteActivity_MembersInjector implements MembersInjector<ArrivalCompleteActivity> {
  /**
   * Injector for androidx fragments; the next provider serves android.app fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CallCommViewModel> viewModelProvider;

  public ArrivalCompleteActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CallCommViewModel> viewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ArrivalCompleteActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CallCommViewModel> viewModelProvider) {
    return new ArrivalCompleteActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ArrivalCompleteActivity instance) {
    // Superclass fields are set first and the activity's own field last, so all four are assigned
    // before injectMembers returns.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A value is fetched from each provider on every call, so an unscoped provider gives each
    // activity instance its own CallCommViewModel.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ArrivalCompleteActivity instance,
      CallCommViewModel viewModel) {
    // This is a plain field write, so the activity's viewModel field must be visible to this
    // package.
    instance.viewModel = viewModel;
  }
}
