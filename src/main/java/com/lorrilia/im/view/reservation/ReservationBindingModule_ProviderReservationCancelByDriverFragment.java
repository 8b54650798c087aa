/*
 * Binds the injector factory of ReservationCancelByDriverFragment into the map of factories keyed
 * by class, backed by the subcomponent declared below.
 */
package com.lorrilia.im.view.reservation;

import com.lorrilia.im.view.reservation.fragment.ReservationCancelByDriverFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReservationBindingModule_ProviderReservationCancelByDriverFragment.ReservationCancelByDriverFragmentSubcomponent.class)
public abstract class ReservationBindingModule_ProviderReservationCancelByDriverFragment {
  /**
   * The private constructor means this abstract module cannot be instantiated from outside the
   * class.
   */
  private ReservationBindingModule_ProviderReservationCancelByDriverFragment() {}

  /**
   * The wildcard Factory type lets builders for many fragment classes share one map value type;
   * the ClassKey ties this entry to ReservationCancelByDriverFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ReservationCancelByDriverFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReservationCancelByDriverFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ReservationCancelByDriverFragmentSubcomponent
      extends AndroidInjector<ReservationCancelByDriverFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReservationCancelByDriverFragment> {}
  }
}
