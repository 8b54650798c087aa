/*
 * Wires ReservationNoBoardingFragment into class-keyed injection. The module declares a child
 * subcomponent for the fragment and contributes that subcomponent's Builder as the fragment's
 * injector factory.
 */
package com.lorrilia.im.view.reservation;

import com.lorrilia.im.view.reservation.fragment.ReservationNoBoardingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * the fragment's graph can read that parent's bindings.
 */
@Module(subcomponents = ReservationBindingModule_ProviderNoBoardingReservationFragment.ReservationNoBoardingFragmentSubcomponent.class)
public abstract class ReservationBindingModule_ProviderNoBoardingReservationFragment {
  private ReservationBindingModule_ProviderNoBoardingReservationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReservationNoBoardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReservationNoBoardingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ReservationNoBoardingFragmentSubcomponent
      extends AndroidInjector<ReservationNoBoardingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReservationNoBoardingFragment> {}
  }
}
