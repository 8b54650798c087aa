/*
 * Makes ReservationCancelReasonFragment injectable by binding the Builder of its own subcomponent
 * into a map of injector factories keyed by fragment class. A dispatching injector looks up that
 * map when the fragment asks to be injected.
 */
package com.lorrilia.im.view.reservation;

import com.lorrilia.im.view.reservation.fragment.ReservationCancelReasonFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReservationBindingModule_ProviderCancelReservationFragment.ReservationCancelReasonFragmentSubcomponent.class)
public abstract class ReservationBindingModule_ProviderCancelReservationFragment {
  private ReservationBindingModule_ProviderCancelReservationFragment() {}

  /**
   * The Builder is the map value; a second binding with the same class key in the same map makes
   * the Dagger build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(ReservationCancelReasonFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReservationCancelReasonFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ReservationCancelReasonFragmentSubcomponent
      extends AndroidInjector<ReservationCancelReasonFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReservationCancelReasonFragment> {}
  }
}
