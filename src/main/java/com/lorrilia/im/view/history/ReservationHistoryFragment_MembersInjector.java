/*
 * Injects a ReservationHistoryFragment from four providers; its own field receives a
 * BoardingHistoryViewModel. Each injectMembers call resolves each provider once and writes the
 * values in order. First comes the child fragment injector kept by the DaggerFragment base, then
 * the ViewModelFactory and CommonViewModel kept by the BaseHistoryFragment layer, then the
 * fragment's viewModel field. Unlike the activity injectors, it has a single fragment injector,
 * for child fragments of the androidx type.
 */
package com.lorrilia.im.view.history;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.base.BaseHistoryFragment_MembersInjector;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.viewmodel.CommonViewModel;
import com.lorrilia.im.view.boarding.BoardingHistoryViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReservationHistoryFragment_MembersInjector implements MembersInjector<ReservationHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CommonViewModel> commonViewModelProvider;

  /**
   * The field is named just viewModel, but the type it supplies is BoardingHistoryViewModel, the
   * same type the BoardingHistoryFragment injector uses.
   */
  private final Provider<BoardingHistoryViewModel> viewModelProvider;

  public ReservationHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonViewModel> commonViewModelProvider,
      Provider<BoardingHistoryViewModel> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonViewModelProvider = commonViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ReservationHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonViewModel> commonViewModelProvider,
      Provider<BoardingHistoryViewModel> viewModelProvider) {
    return new ReservationHistoryFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ReservationHistoryFragment instance) {
    // The inherited fields go in first, from the DaggerFragment layer outward to
    // BaseHistoryFragment, and only then the subclass field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseHistoryFragment_MembersInjector.injectCommonViewModel(instance, commonViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ReservationHistoryFragment instance,
      BoardingHistoryViewModel viewModel) {
    // Writes the reference directly, so the field must be accessible from this package; no check
    // is made on the value.
    instance.viewModel = viewModel;
  }
}
