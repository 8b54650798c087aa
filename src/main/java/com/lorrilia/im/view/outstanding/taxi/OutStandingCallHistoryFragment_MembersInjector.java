/*
 * Fills the injected fields of an already-built OutStandingCallHistoryFragment from two providers
 * held since construction. injectMembers reads each provider once per call and writes the results
 * into the fragment, in this order: first the child fragment injector, then the view model
 * factory.
 */
package com.lorrilia.im.view.outstanding.taxi;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OutStandingCallHistoryFragment_MembersInjector implements MembersInjector<OutStandingCallHistoryFragment> {
  /**
   * Supplies the androidx fragment injector that the fragment uses to inject its own nested
   * fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OutStandingCallHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OutStandingCallHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OutStandingCallHistoryFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OutStandingCallHistoryFragment instance) {
    // The field belongs to the DaggerFragment base class, so the helper for that base writes it
    // rather than this class.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // get() runs at injection time, so an unscoped binding gives each injected fragment its own
    // factory object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so other injectors can set the field without a provider, and writes directly to the
   * fragment's package-visible field.
   */
  public static void injectViewModelFactory(OutStandingCallHistoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
