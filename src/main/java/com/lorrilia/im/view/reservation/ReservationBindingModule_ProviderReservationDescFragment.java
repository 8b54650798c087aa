/*
 * Registers ReservationDescFragment for injection by binding its own subcomponent's Builder under
 * the fragment's class in the injector factory map.
 */
package com.lorrilia.im.view.reservation;

import com.lorrilia.im.view.reservation.fragment.ReservationDescFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReservationBindingModule_ProviderReservationDescFragment.ReservationDescFragmentSubcomponent.class)
public abstract class ReservationBindingModule_ProviderReservationDescFragment {
  private ReservationBindingModule_ProviderReservationDescFragment() {}

  /**
   * Each injection resolves a Builder from this binding, seeds the fragment into it and builds a
   * subcomponent for that one fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ReservationDescFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReservationDescFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ReservationDescFragmentSubcomponent
      extends AndroidInjector<ReservationDescFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReservationDescFragment> {}
  }
}
