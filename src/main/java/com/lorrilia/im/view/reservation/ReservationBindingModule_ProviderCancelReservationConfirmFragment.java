/*
 * Registers ReservationCancelConfirmFragment with Dagger's Android injection. The subcomponent's
 * builder is bound into a map keyed by the fragment class, so a dispatching injector can look up a
 * fragment's runtime class and build a fresh injector for that one instance.
 */
package com.lorrilia.im.view.reservation;

import com.lorrilia.im.view.reservation.fragment.ReservationCancelConfirmFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ReservationBindingModule_ProviderCancelReservationConfirmFragment.ReservationCancelConfirmFragmentSubcomponent.class)
public abstract class ReservationBindingModule_ProviderCancelReservationConfirmFragment {
  /**
   * The private constructor stops instances being made; the class only carries binding
   * declarations.
   */
  private ReservationBindingModule_ProviderCancelReservationConfirmFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReservationCancelConfirmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReservationCancelConfirmFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ReservationCancelConfirmFragmentSubcomponent extends AndroidInjector<ReservationCancelConfirmFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReservationCancelConfirmFragment> {}
  }
}
