/*
 * Supplies a BoardingHistoryFragment with a child fragment injector, a ViewModelFactory, a
 * CommonViewModel and a BoardingHistoryViewModel, each obtained from a stored provider. The wiring
 * matches the ReservationHistoryFragment injector step for step. The first three values go through
 * the DaggerFragment and BaseHistoryFragment helpers, then injectViewModel sets the fragment's own
 * field. Each injectMembers call asks every provider for a value again, so whether repeated
 * injection yields new objects depends on the providers passed in.
 */
package com.lorrilia.im.view.history.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.base.BaseHistoryFragment_MembersInjector;
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.viewmodel.CommonViewModel;
import com.lorrilia.im.view.boarding.BoardingHistoryViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BoardingHistoryFragment_MembersInjector implements MembersInjector<BoardingHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CommonViewModel> commonViewModelProvider;

  private final Provider<BoardingHistoryViewModel> viewModelProvider;

  public BoardingHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonViewModel> commonViewModelProvider,
      Provider<BoardingHistoryViewModel> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commonViewModelProvider = commonViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BoardingHistoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CommonViewModel> commonViewModelProvider,
      Provider<BoardingHistoryViewModel> viewModelProvider) {
    // A plain factory method around the constructor; the providers are kept, not resolved.
    return new BoardingHistoryFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, commonViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BoardingHistoryFragment instance) {
    // Base-class members are set before the subclass member, and all four provider calls happen on
    // every injection.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseHistoryFragment_MembersInjector.injectCommonViewModel(instance, commonViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(BoardingHistoryFragment instance,
      BoardingHistoryViewModel viewModel) {
    // Writes to the fragment's field from the same package; the value is stored exactly as passed.
    instance.viewModel = viewModel;
  }
}
