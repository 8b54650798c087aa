/*
 * Fills the child fragment injector and the view model factory of a ReservationCallHistoryFragment
 * from two providers stored by this injector. The providers stay unresolved until injectMembers,
 * and each call to it fetches both values again instead of caching them.
 */
package com.lorrilia.im.view.history.taxi.view;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReservationCallHistoryFragment_MembersInjector implements MembersInjector<ReservationCallHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ReservationCallHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReservationCallHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ReservationCallHistoryFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReservationCallHistoryFragment instance) {
    // The DaggerFragment helper only accepts a DaggerFragment, so ReservationCallHistoryFragment
    // must extend it. A null provider fails here with a NullPointerException.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and provider-free, so a caller that already holds a ViewModelFactory can set it
   * directly. The target field must stay non-private for this assignment to compile.
   */
  public static void injectViewModelFactory(ReservationCallHistoryFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
