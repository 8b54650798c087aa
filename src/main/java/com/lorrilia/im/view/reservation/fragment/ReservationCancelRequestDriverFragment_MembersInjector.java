/*
 * Completes field injection for ReservationCancelRequestDriverFragment. The two stored providers
 * are resolved on every injectMembers call, and their results go into the fields declared by
 * DaggerFragment and BaseFragment through those classes' static injectors. Nothing is resolved
 * when the injector is built, so one injector can serve many fragment instances, each receiving
 * values fetched at its own injection.
 */
package com.lorrilia.im.view.reservation.fragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.user.core.ui.utils.ViewModelFactory;
import com.lorrilia.im.view.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReservationCancelRequestDriverFragment_MembersInjector implements MembersInjector<ReservationCancelRequestDriverFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ReservationCancelRequestDriverFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as calling the constructor; the providers are kept, not called.
   */
  public static MembersInjector<ReservationCancelRequestDriverFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ReservationCancelRequestDriverFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReservationCancelRequestDriverFragment instance) {
    // Set in sequence: the child-fragment injector first, then the view-model factory. An
    // exception from the first get() leaves the factory unset.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
