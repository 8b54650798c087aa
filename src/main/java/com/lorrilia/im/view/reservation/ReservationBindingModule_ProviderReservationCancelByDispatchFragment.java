/*
 * Adds ReservationCancelByDispatchFragment to the class-keyed injector map. A child subcomponent
 * is declared for it, and its Builder is bound as the fragment's AndroidInjector.Factory.
 */
package com.lorrilia.im.view.reservation;

import com.lorrilia.im.view.reservation.fragment.ReservationCancelByDispatchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReservationBindingModule_ProviderReservationCancelByDispatchFragment.ReservationCancelByDispatchFragmentSubcomponent.class)
public abstract class ReservationBindingModule_ProviderReservationCancelByDispatchFragment {
  private ReservationBindingModule_ProviderReservationCancelByDispatchFragment() {}

  /**
   * The key is the exact class object, so an instance whose runtime class is a subclass of this
   * fragment finds no entry under this binding.
   */
  @Binds
  @IntoMap
  @ClassKey(ReservationCancelByDispatchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReservationCancelByDispatchFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ReservationCancelByDispatchFragmentSubcomponent
      extends AndroidInjector<ReservationCancelByDispatchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReservationCancelByDispatchFragment> {}
  }
}
