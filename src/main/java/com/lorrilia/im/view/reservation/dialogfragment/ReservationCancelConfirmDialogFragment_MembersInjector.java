/*
 * Supplies a ReservationCancelConfirmDialogFragment with its single dependency, a
 * DispatchingAndroidInjector for child fragments, on behalf of Dagger. The provider is fixed at
 * construction or through create, and injectMembers forwards the resolved injector and the
 * fragment to the shared helper in NewBaseDialogFragment_MembersInjector.
 */
package com.lorrilia.im.view.reservation.dialogfragment;

import androidx.fragment.app.Fragment;

import com.lorrilia.im.view.base.NewBaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReservationCancelConfirmDialogFragment_MembersInjector implements MembersInjector<ReservationCancelConfirmDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ReservationCancelConfirmDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<ReservationCancelConfirmDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ReservationCancelConfirmDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  /**
   * Resolves the provider anew for each fragment passed in; nothing is cached between calls.
   */
  @Override
  public void injectMembers(ReservationCancelConfirmDialogFragment instance) {
    NewBaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
