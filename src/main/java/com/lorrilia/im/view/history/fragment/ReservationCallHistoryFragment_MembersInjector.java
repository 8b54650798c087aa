/*
 * Injects a ReservationCallHistoryFragment with the same four dependency types as
 * CallHistoryFragment: child fragment injector, ViewModelFactory, CommonViewModel and
 * CallHistoryViewModel. Each injectMembers call resolves each provider once. It sets the inherited
 * members through the DaggerFragment helper and then the BaseHistoryFragment helper, and ends with
 * the fragment's own callHistoryViewModel field. The static helpers allow building the injector or
 * setting the field from a static context.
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

public final class ReservationCallHistoryFragment_MembersInjector implements MembersInjector<ReservationCallHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CommonViewModel> commonViewModelProvider;

  /**
   * Whether this fragment shares its CallHistoryViewModel with the other screens that take the
   * same type depends on the provider supplied, not on this class.
   */
  private final Provider<CallHistoryViewModel> callHistoryViewModelProvider;

  public ReservationCallHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonViewModel> commonViewModelProvider,
      Provider<CallHistoryViewModel> callHistoryViewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonViewModelProvider = commonViewModelProvider;
    this.callHistoryViewModelProvider = callHistoryViewModelProvider;
  }

  public static MembersInjector<ReservationCallHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonViewModel> commonViewModelProvider,
      Provider<CallHistoryViewModel> callHistoryViewModelProvider) {
    // Only wraps the four providers in a new injector; no value is resolved yet, so provider
    // failures surface during injectMembers.
    return new ReservationCallHistoryFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonViewModelProvider, callHistoryViewModelProvider);
  }

  @Override
  public void injectMembers(ReservationCallHistoryFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseHistoryFragment_MembersInjector.injectCommonViewModel(instance, commonViewModelProvider.get());
    // This is the last step, so a provider that throws earlier leaves this field unset.
    injectCallHistoryViewModel(instance, callHistoryViewModelProvider.get());
  }

  public static void injectCallHistoryViewModel(ReservationCallHistoryFragment instance,
      CallHistoryViewModel callHistoryViewModel) {
    // A direct package-level write of whatever reference is passed.
    instance.callHistoryViewModel = callHistoryViewModel;
  }
}
