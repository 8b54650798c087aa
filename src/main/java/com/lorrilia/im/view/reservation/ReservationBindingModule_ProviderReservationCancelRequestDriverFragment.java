/*
 * Declares the injector for ReservationCancelRequestDriverFragment by binding its subcomponent
 * builder, as an injector factory, into a map keyed by that fragment class.
 */
package com.lorrilia.im.view.reservation;

import com.lorrilia.im.view.reservation.fragment.ReservationCancelRequestDriverFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ReservationBindingModule_ProviderReservationCancelRequestDriverFragment.ReservationCancelRequestDriverFragmentSubcomponent.class)
public abstract class ReservationBindingModule_ProviderReservationCancelRequestDriverFragment {
  private ReservationBindingModule_ProviderReservationCancelRequestDriverFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReservationCancelRequestDriverFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReservationCancelRequestDriverFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules of its own, so it supplies only the parent component's
   * bindings plus the fragment instance that the builder seeds.
   */
  @Subcomponent
  public interface ReservationCancelRequestDriverFragmentSubcomponent extends AndroidInjector<ReservationCancelRequestDriverFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReservationCancelRequestDriverFragment> {}
  }
}
