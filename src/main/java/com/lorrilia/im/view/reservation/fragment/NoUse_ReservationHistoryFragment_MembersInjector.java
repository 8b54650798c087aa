/*
 * Injects a NoUse_ReservationHistoryFragment with three values: a child-fragment dispatcher for
 * the Dagger fragment base, a CommonViewModel through the BaseHistoryFragment setter, and a
 * ViewModelFactory stored in this fragment's own field. The providers are kept from construction
 * and are read only inside injectMembers, each once per call.
 */
package com.lorrilia.im.view.reservation.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.base.BaseHistoryFragment_MembersInjector;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.viewmodel.CommonViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NoUse_ReservationHistoryFragment_MembersInjector implements MembersInjector<NoUse_ReservationHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Its value goes through BaseHistoryFragment's setter, not this class's own setter.
   */
  private final Provider<CommonViewModel> commonViewModelProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NoUse_ReservationHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommonViewModel> commonViewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.commonViewModelProvider = commonViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NoUse_ReservationHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommonViewModel> commonViewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NoUse_ReservationHistoryFragment_MembersInjector(childFragmentInjectorProvider, commonViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NoUse_ReservationHistoryFragment instance) {
    // Inherited fields are filled first, and the factory field this injector sets itself comes
    // last.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseHistoryFragment_MembersInjector.injectCommonViewModel(instance, commonViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so the factory can be set without an injector instance. It assigns
   * viewModelFactory directly with no null check, which requires that field to be visible from
   * this package.
   */
  public static void injectViewModelFactory(NoUse_ReservationHistoryFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
