/*
 * Fills the injectable fields of a HistoryActivity from four providers. Each injectMembers call
 * resolves each provider once and writes the results in a fixed order. First come the two fragment
 * injectors held by the DaggerAppCompatActivity base, then the ViewModelFactory held by the
 * BaseActivity layer, then the activity's own CallHistoryViewModel field. The static helpers let
 * this class's field be set without going through a provider.
 */
package com.lorrilia.im.view.history;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Written with its full name because the import binds the short name Fragment to the androidx
   * class; this provider serves the platform fragment type.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CallHistoryViewModel> callHistoryViewModelProvider;

  public HistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CallHistoryViewModel> callHistoryViewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.callHistoryViewModelProvider = callHistoryViewModelProvider;
  }

  public static MembersInjector<HistoryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CallHistoryViewModel> callHistoryViewModelProvider) {
    return new HistoryActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, callHistoryViewModelProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // Base-class fields are set before the subclass field, so the inherited members are already in
    // place when callHistoryViewModel is assigned.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCallHistoryViewModel(instance, callHistoryViewModelProvider.get());
  }

  public static void injectCallHistoryViewModel(HistoryActivity instance,
      CallHistoryViewModel callHistoryViewModel) {
    // This is a direct field write, so the field must be visible within this package; it stores
    // whatever reference it is given.
    instance.callHistoryViewModel = callHistoryViewModel;
  }
}
