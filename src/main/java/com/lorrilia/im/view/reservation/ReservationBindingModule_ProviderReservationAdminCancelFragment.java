/*
 * Supplies the injector factory for ReservationCancelByAdminFragment and contributes it by class
 * into a shared map. The factory builds a subcomponent that injects one fragment instance.
 */
package com.lorrilia.im.view.reservation;

import com.lorrilia.im.view.reservation.fragment.ReservationCancelByAdminFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReservationBindingModule_ProviderReservationAdminCancelFragment.ReservationCancelByAdminFragmentSubcomponent.class)
public abstract class ReservationBindingModule_ProviderReservationAdminCancelFragment {
  private ReservationBindingModule_ProviderReservationAdminCancelFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReservationCancelByAdminFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReservationCancelByAdminFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ReservationCancelByAdminFragmentSubcomponent
      extends AndroidInjector<ReservationCancelByAdminFragment> {
    /**
     * AndroidInjector.Builder implements the factory: its create call seeds the fragment instance
     * and builds the subcomponent, and the subcomponent's inject method then fills the fragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReservationCancelByAdminFragment> {}
  }
}
