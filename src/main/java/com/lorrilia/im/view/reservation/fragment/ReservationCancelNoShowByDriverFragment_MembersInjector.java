/*
 * Gives a ReservationCancelNoShowByDriverFragment its two Dagger dependencies: a
 * DispatchingAndroidInjector for child fragments and a ViewModelFactory. The constructor and
 * create only keep the providers. On each injectMembers call both providers are resolved, and the
 * values are passed with the fragment to DaggerFragment_MembersInjector and then
 * ViewModelFragment_MembersInjector, which do the assignments.
 */
package com.lorrilia.im.view.reservation.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReservationCancelNoShowByDriverFragment_MembersInjector implements MembersInjector<ReservationCancelNoShowByDriverFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ReservationCancelNoShowByDriverFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReservationCancelNoShowByDriverFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ReservationCancelNoShowByDriverFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Each injected fragment triggers one call to each provider, so sharing of the factory between
   * fragments depends on how its provider is bound.
   */
  @Override
  public void injectMembers(ReservationCancelNoShowByDriverFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
