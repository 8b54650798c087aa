/*
 * Fills the three injectable fields of a ReservationHistoryFragment. The constructor and create
 * only keep the providers, and injectMembers later draws one value from each and writes them in a
 * fixed order. The child fragment injector goes through the dagger.android fragment helper, and
 * the CommonViewModel through the BaseHistoryFragment injector's helper. The view model factory
 * goes through this class's own injectViewModelFactory.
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

public final class ReservationHistoryFragment_MembersInjector implements MembersInjector<ReservationHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Supplies the value that the BaseHistoryFragment helper stores, not this class.
   */
  private final Provider<CommonViewModel> commonViewModelProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ReservationHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommonViewModel> commonViewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.commonViewModelProvider = commonViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReservationHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommonViewModel> commonViewModelProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ReservationHistoryFragment_MembersInjector(childFragmentInjectorProvider, commonViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReservationHistoryFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseHistoryFragment_MembersInjector.injectCommonViewModel(instance, commonViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so the factory can be set from an already resolved value without building an
   * injector. It assigns the fragment's viewModelFactory field directly, so that field must stay
   * reachable from this package, and a null argument is stored as is.
   */
  public static void injectViewModelFactory(ReservationHistoryFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
