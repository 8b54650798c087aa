/*
 * Wires ReservationCancelInfoFragment into class-keyed injection, though the module takes its
 * HistoryCancel name from providerReservationHistoryCancelFragment. A subcomponent Builder for the
 * fragment is the bound factory.
 */
package com.lorrilia.im.view.reservation;

import com.lorrilia.im.view.reservation.fragment.ReservationCancelInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReservationBindingModule_ProviderReservationHistoryCancelFragment.ReservationCancelInfoFragmentSubcomponent.class)
public abstract class ReservationBindingModule_ProviderReservationHistoryCancelFragment {
  private ReservationBindingModule_ProviderReservationHistoryCancelFragment() {}

  /**
   * The ClassKey and the subcomponent's type argument name the same class,
   * ReservationCancelInfoFragment, so the factory found under that key injects that class.
   */
  @Binds
  @IntoMap
  @ClassKey(ReservationCancelInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReservationCancelInfoFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ReservationCancelInfoFragmentSubcomponent
      extends AndroidInjector<ReservationCancelInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReservationCancelInfoFragment> {}
  }
}
