/*
 * Makes ReservationCancelBeforeCallFragment injectable. The module, named after
 * providerReservationCancelCallFragment, declares a subcomponent for that fragment and binds its
 * Builder by class key.
 */
package com.lorrilia.im.view.reservation;

import com.lorrilia.im.view.reservation.fragment.ReservationCancelBeforeCallFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReservationBindingModule_ProviderReservationCancelCallFragment.ReservationCancelBeforeCallFragmentSubcomponent.class)
public abstract class ReservationBindingModule_ProviderReservationCancelCallFragment {
  private ReservationBindingModule_ProviderReservationCancelCallFragment() {}

  /**
   * Without this entry, a dispatching injector asked to inject ReservationCancelBeforeCallFragment
   * finds no factory for its class and throws instead of injecting.
   */
  @Binds
  @IntoMap
  @ClassKey(ReservationCancelBeforeCallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReservationCancelBeforeCallFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ReservationCancelBeforeCallFragmentSubcomponent
      extends AndroidInjector<ReservationCancelBeforeCallFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReservationCancelBeforeCallFragment> {}
  }
}
