/*
 * Sets up a CallHistoryFragment by filling in two fields: its child fragment injector and its view
 * model factory, each taken from a stored provider. Nothing is resolved when the injector is
 * built. Each injectMembers call asks both providers again, so the values follow whatever scope
 * those providers carry.
 */
package com.lorrilia.im.view.history.taxi.view;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CallHistoryFragment_MembersInjector implements MembersInjector<CallHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CallHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CallHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CallHistoryFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CallHistoryFragment instance) {
    // The DaggerFragment helper only accepts a DaggerFragment, so CallHistoryFragment must extend
    // it. A null provider passed to the constructor fails here with a NullPointerException.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay visible within this package for the
   * assignment to compile.
   */
  public static void injectViewModelFactory(CallHistoryFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
