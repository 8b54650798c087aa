/*
 * Sets the injectable members of a SelectCardMethodActivity with the same four kinds of provider
 * used for the new card list screen. The providers are stored at construction and read only inside
 * injectMembers. That method sets the two fragment injectors that DaggerAppCompatActivity
 * declares, then BaseActivity's view model factory, and finally the activity's
 * CardMethodViewModel. Both create and the constructor take the providers in this same order.
 */
package com.lorrilia.im.view.card;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SelectCardMethodActivity_MembersInjector
    implements MembersInjector<SelectCardMethodActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies the CardMethodViewModel assigned directly to the activity, separately from the
   * factory provided just above.
   */
  private final Provider<CardMethodViewModel> viewModelProvider;

  public SelectCardMethodActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CardMethodViewModel> viewModelProvider) {
    // Only references are kept here; calling get() is deferred to injectMembers.
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SelectCardMethodActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CardMethodViewModel> viewModelProvider) {
    return new SelectCardMethodActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SelectCardMethodActivity instance) {
    // Order runs from superclass to subclass, so by the time viewModel is set, the base members it
    // might rely on are already filled.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SelectCardMethodActivity instance, CardMethodViewModel viewModel) {
    // The field is written directly from this package with no check, so it must stay non-private,
    // and a null value would simply be stored.
    instance.viewModel = viewModel;
  }
}
