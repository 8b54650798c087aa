/*
 * Although its name ends in FailDialogFragment, this module registers
 * ReservationCancelCompleteDialogFragment, binding the Builder of that dialog's subcomponent into
 * the class-keyed injector factory map.
 */
package com.lorrilia.im.view.reservation;

import com.lorrilia.im.view.reservation.dialogfragment.ReservationCancelCompleteDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReservationBindingModule_ProviderReservationCancelFailDialogFragment.ReservationCancelCompleteDialogFragmentSubcomponent.class)
public abstract class ReservationBindingModule_ProviderReservationCancelFailDialogFragment {
  private ReservationBindingModule_ProviderReservationCancelFailDialogFragment() {}

  /**
   * Only the ClassKey and the Builder's type decide which dialog this entry serves; the module's
   * name plays no part in the lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(ReservationCancelCompleteDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReservationCancelCompleteDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ReservationCancelCompleteDialogFragmentSubcomponent
      extends AndroidInjector<ReservationCancelCompleteDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder
        extends AndroidInjector.Builder<ReservationCancelCompleteDialogFragment> {}
  }
}
