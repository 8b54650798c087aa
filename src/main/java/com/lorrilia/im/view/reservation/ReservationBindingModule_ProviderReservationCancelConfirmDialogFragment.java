/*
 * Contributes the injector factory for ReservationCancelConfirmDialogFragment. A child
 * subcomponent is declared for the dialog fragment, and its Builder goes into the class-keyed
 * factory map.
 */
package com.lorrilia.im.view.reservation;

import com.lorrilia.im.view.reservation.dialogfragment.ReservationCancelConfirmDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReservationBindingModule_ProviderReservationCancelConfirmDialogFragment.ReservationCancelConfirmDialogFragmentSubcomponent.class)
public abstract class ReservationBindingModule_ProviderReservationCancelConfirmDialogFragment {
  private ReservationBindingModule_ProviderReservationCancelConfirmDialogFragment() {}

  /**
   * The map entry holds a Builder rather than a built subcomponent, so a new subcomponent is
   * created for each dialog instance that gets injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ReservationCancelConfirmDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReservationCancelConfirmDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ReservationCancelConfirmDialogFragmentSubcomponent
      extends AndroidInjector<ReservationCancelConfirmDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder
        extends AndroidInjector.Builder<ReservationCancelConfirmDialogFragment> {}
  }
}
