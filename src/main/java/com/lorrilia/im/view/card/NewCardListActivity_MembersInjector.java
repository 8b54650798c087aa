/*
 * Fills the injectable members of a NewCardListActivity from four providers kept since
 * construction. injectMembers asks each provider for a value only when it runs, and stores them in
 * a fixed order: the support and framework fragment injectors, then the view model factory, then
 * the activity's own CardMethodViewModel. The static create method builds the injector, and
 * injectViewModel sets only the view model field.
 */
package com.lorrilia.im.view.card;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NewCardListActivity_MembersInjector
    implements MembersInjector<NewCardListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Whatever this provider returns is written straight into the activity's viewModel field; this
   * injector does not route it through the factory from viewModelFactoryProvider.
   */
  private final Provider<CardMethodViewModel> viewModelProvider;

  public NewCardListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CardMethodViewModel> viewModelProvider) {
    // The constructor only keeps the providers and calls none of them, so no dependency is
    // resolved until injectMembers runs.
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NewCardListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CardMethodViewModel> viewModelProvider) {
    return new NewCardListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(NewCardListActivity instance) {
    // Inherited members go in first, starting with DaggerAppCompatActivity's injectors and then
    // BaseActivity's factory, and the subclass field comes last; get() is called again on every
    // injection.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(NewCardListActivity instance, CardMethodViewModel viewModel) {
    // A plain field write from the same package with no null check, so viewModel cannot be
    // private, and a null from the provider is stored as is.
    instance.viewModel = viewModel;
  }
}
