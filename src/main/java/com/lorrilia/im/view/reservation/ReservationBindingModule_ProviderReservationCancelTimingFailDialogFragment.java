/*
 * Supplies the injector factory for ReservationCancelTimingFailDialogFragment. Its subcomponent
 * Builder is bound into the map of factories keyed by class, which a dispatching injector
 * consults.
 */
package com.lorrilia.im.view.reservation;

import com.lorrilia.im.view.reservation.dialogfragment.ReservationCancelTimingFailDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReservationBindingModule_ProviderReservationCancelTimingFailDialogFragment.ReservationCancelTimingFailDialogFragmentSubcomponent.class)
public abstract class ReservationBindingModule_ProviderReservationCancelTimingFailDialogFragment {
  private ReservationBindingModule_ProviderReservationCancelTimingFailDialogFragment() {}

  /**
   * The Builder must match the value type AndroidInjector.Factory<?>, and it does because
   * AndroidInjector.Builder implements that interface.
   */
  @Binds
  @IntoMap
  @ClassKey(ReservationCancelTimingFailDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReservationCancelTimingFailDialogFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent is declared inside the module and listed in the module's subcomponents
   * attribute, so it exists only where a component includes this module.
   */
  @Subcomponent
  public interface ReservationCancelTimingFailDialogFragmentSubcomponent
      extends AndroidInjector<ReservationCancelTimingFailDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder
        extends AndroidInjector.Builder<ReservationCancelTimingFailDialogFragment> {}
  }
}
