/*
 * Fills the one dependency of a ReservationCancelCompleteDialogFragment for Dagger: a
 * DispatchingAndroidInjector for child fragments. injectMembers reads it from the provider given
 * at construction and hands it, along with the fragment, to NewBaseDialogFragment_MembersInjector.
 * This class writes nothing to the fragment itself.
 */
package com.lorrilia.im.view.reservation.dialogfragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.view.base.NewBaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReservationCancelCompleteDialogFragment_MembersInjector implements MembersInjector<ReservationCancelCompleteDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ReservationCancelCompleteDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<ReservationCancelCompleteDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ReservationCancelCompleteDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  /**
   * The provider is asked again on every call, so whether two fragments get the same injector
   * depends on that provider.
   */
  @Override
  public void injectMembers(ReservationCancelCompleteDialogFragment instance) {
    NewBaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
