/*
 * Registers ReservationCancelNoShowByDriverFragment for class-keyed injection, pairing a child
 * subcomponent for the fragment with a map binding of that subcomponent's Builder.
 */
package com.lorrilia.im.view.reservation;

import com.lorrilia.im.view.reservation.fragment.ReservationCancelNoShowByDriverFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReservationBindingModule_ProviderReservationCancelNoShowByDriverFragment.ReservationCancelNoShowByDriverFragmentSubcomponent.class)
public abstract class ReservationBindingModule_ProviderReservationCancelNoShowByDriverFragment {
  private ReservationBindingModule_ProviderReservationCancelNoShowByDriverFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReservationCancelNoShowByDriverFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReservationCancelNoShowByDriverFragmentSubcomponent.Builder builder);

  /**
   * Inheriting AndroidInjector gives the subcomponent one inject method for
   * ReservationCancelNoShowByDriverFragment, which fills that instance's injectable members.
   */
  @Subcomponent
  public interface ReservationCancelNoShowByDriverFragmentSubcomponent
      extends AndroidInjector<ReservationCancelNoShowByDriverFragment> {
    /**
     * The Builder is abstract; its build method is left unimplemented here, and Dagger supplies it
     * for the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder
        extends AndroidInjector.Builder<ReservationCancelNoShowByDriverFragment> {}
  }
}
