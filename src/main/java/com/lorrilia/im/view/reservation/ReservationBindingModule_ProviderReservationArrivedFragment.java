/*
 * Registers ReservationArrivedFragment for map-based injection by binding its subcomponent Builder
 * under the fragment's class key.
 */
package com.lorrilia.im.view.reservation;

import com.lorrilia.im.view.reservation.fragment.ReservationArrivedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReservationBindingModule_ProviderReservationArrivedFragment.ReservationArrivedFragmentSubcomponent.class)
public abstract class ReservationBindingModule_ProviderReservationArrivedFragment {
  private ReservationBindingModule_ProviderReservationArrivedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReservationArrivedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReservationArrivedFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules of its own, so it injects the fragment with the bindings
   * visible from its parent plus the seeded fragment instance.
   */
  @Subcomponent
  public interface ReservationArrivedFragmentSubcomponent
      extends AndroidInjector<ReservationArrivedFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReservationArrivedFragment> {}
  }
}
