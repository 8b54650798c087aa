/*
 * Fills a CardAddActivity's injected fields from four providers. injectMembers sets the two
 * fragment injectors inherited from DaggerAppCompatActivity, then the BaseActivity view model
 * factory, and finally the activity's own cardMethodViewModel field. create and the constructor
 * only keep the providers; no value is fetched until injection.
 */
package com.lorrilia.im.view.card;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CardAddActivity_MembersInjector implements MembersInjector<CardAddActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies the CardMethodViewModel that is written straight to the activity's field, apart from
   * the ViewModelFactory route.
   */
  private final Provider<CardMethodViewModel> cardMethodViewModelProvider;

  public CardAddActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CardMethodViewModel> cardMethodViewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.cardMethodViewModelProvider = cardMethodViewModelProvider;
  }

  public static MembersInjector<CardAddActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CardMethodViewModel> cardMethodViewModelProvider) {
    return new CardAddActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, cardMethodViewModelProvider);
  }

  @Override
  public void injectMembers(CardAddActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs last, so the view model is assigned after every supertype field. If the provider
    // returns a new object per get(), each injected activity gets its own view model.
    injectCardMethodViewModel(instance, cardMethodViewModelProvider.get());
  }

  /**
   * Static helper that writes the field without a null check, so other code can call it on its
   * own.
   */
  public static void injectCardMethodViewModel(CardAddActivity instance,
      CardMethodViewModel cardMethodViewModel) {
    instance.cardMethodViewModel = cardMethodViewModel;
  }
}
