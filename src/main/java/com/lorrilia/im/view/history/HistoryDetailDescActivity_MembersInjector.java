/*
 * Populates a HistoryDetailDescActivity with dependencies taken from four providers, in the same
 * layered order as the other activity injector here. Each injectMembers call resolves every
 * provider once. It writes the support and platform fragment injectors through the
 * DaggerAppCompatActivity helper and the ViewModelFactory through the BaseActivity helper. Finally
 * it sets the activity's own callHistoryViewModel field.
 */
package com.lorrilia.im.view.history;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HistoryDetailDescActivity_MembersInjector implements MembersInjector<HistoryDetailDescActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Fully qualified because the imported short name Fragment refers to the androidx type; this
   * provider covers platform fragments.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CallHistoryViewModel> callHistoryViewModelProvider;

  public HistoryDetailDescActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CallHistoryViewModel> callHistoryViewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.callHistoryViewModelProvider = callHistoryViewModelProvider;
  }

  public static MembersInjector<HistoryDetailDescActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CallHistoryViewModel> callHistoryViewModelProvider) {
    // Stores the provider references only; nothing is resolved here, so a provider that fails does
    // not fail until injectMembers runs.
    return new HistoryDetailDescActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, callHistoryViewModelProvider);
  }

  @Override
  public void injectMembers(HistoryDetailDescActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs last, after every inherited field has been written; a provider that throws here leaves
    // the base fields set and this one unset.
    injectCallHistoryViewModel(instance, callHistoryViewModelProvider.get());
  }

  public static void injectCallHistoryViewModel(HistoryDetailDescActivity instance,
      CallHistoryViewModel callHistoryViewModel) {
    // This is package-level field access, so the activity's field must not be private; the
    // reference is stored exactly as given.
    instance.callHistoryViewModel = callHistoryViewModel;
  }
}
