/*
 * Fills a CardManageActivity's injected fields from four providers, supertype fields first. The
 * order is the DaggerAppCompatActivity fragment injectors, then the BaseActivity view model
 * factory, then the activity's own viewModel field, typed CardMethodViewModel. The constructor and
 * create only store providers, and every injectMembers call asks each provider for a value again.
 */
package com.lorrilia.im.view.card;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CardManageActivity_MembersInjector implements MembersInjector<CardManageActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Yields the CardMethodViewModel set directly on the activity's viewModel field, outside the
   * ViewModelFactory route.
   */
  private final Provider<CardMethodViewModel> viewModelProvider;

  public CardManageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CardMethodViewModel> viewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CardManageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CardMethodViewModel> viewModelProvider) {
    return new CardManageActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CardManageActivity instance) {
    // The two injectors come from separate providers, one for support fragments and one for
    // framework fragments. They are set on the inherited fields before anything else.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns with no null check. Being static and public, it can be called without an injector
   * instance.
   */
  public static void injectViewModel(CardManageActivity instance,
      CardMethodViewModel cardMethodViewModel) {
    instance.viewModel = cardMethodViewModel;
  }
}
