/*
 * Adds ReservationCancelByDriverFairFragment to Dagger's Android injector map. The map key is the
 * fragment class and the value is its subcomponent builder, used as a factory, so each fragment
 * instance gets its own short-lived injector.
 */
package com.lorrilia.im.view.reservation;

import com.lorrilia.im.view.reservation.fragment.ReservationCancelByDriverFairFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ReservationBindingModule_ProviderReservationCancelByDriverFairFragment.ReservationCancelByDriverFairFragmentSubcomponent.class)
public abstract class ReservationBindingModule_ProviderReservationCancelByDriverFairFragment {
  private ReservationBindingModule_ProviderReservationCancelByDriverFairFragment() {}

  /**
   * The class key must equal the fragment's runtime class; otherwise the dispatching injector
   * finds no entry for the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ReservationCancelByDriverFairFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReservationCancelByDriverFairFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ReservationCancelByDriverFairFragmentSubcomponent extends AndroidInjector<ReservationCancelByDriverFairFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReservationCancelByDriverFairFragment> {}
  }
}
