/*
 * Injects a CallHistoryFragment. The child fragment injector, ViewModelFactory and CommonViewModel
 * are written through the DaggerFragment and BaseHistoryFragment helpers, and a
 * CallHistoryViewModel goes into the fragment's own field. Each injectMembers call resolves all
 * four providers once, in that order. CallHistoryViewModel_Factory is one Provider able to fill
 * the last slot, and it builds a new view model on each get().
 */
package com.lorrilia.im.view.history.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.base.BaseHistoryFragment_MembersInjector;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.viewmodel.CommonViewModel;
import com.lorrilia.im.view.history.CallHistoryViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CallHistoryFragment_MembersInjector implements MembersInjector<CallHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CommonViewModel> commonViewModelProvider;

  /**
   * HistoryActivity, HistoryDetailDescActivity and ReservationCallHistoryFragment receive the same
   * view model type; whether they share one instance depends on the provider passed in.
   */
  private final Provider<CallHistoryViewModel> callHistoryViewModelProvider;

  public CallHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonViewModel> commonViewModelProvider,
      Provider<CallHistoryViewModel> callHistoryViewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonViewModelProvider = commonViewModelProvider;
    this.callHistoryViewModelProvider = callHistoryViewModelProvider;
  }

  public static MembersInjector<CallHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonViewModel> commonViewModelProvider,
      Provider<CallHistoryViewModel> callHistoryViewModelProvider) {
    return new CallHistoryFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonViewModelProvider, callHistoryViewModelProvider);
  }

  @Override
  public void injectMembers(CallHistoryFragment instance) {
    // Inherited members are written first and the subclass member last; if a provider throws, the
    // members written before it stay set.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseHistoryFragment_MembersInjector.injectCommonViewModel(instance, commonViewModelProvider.get());
    injectCallHistoryViewModel(instance, callHistoryViewModelProvider.get());
  }

  public static void injectCallHistoryViewModel(CallHistoryFragment instance,
      CallHistoryViewModel callHistoryViewModel) {
    // The field must be reachable from this package for this assignment; no null check is applied.
    instance.callHistoryViewModel = callHistoryViewModel;
  }
}
