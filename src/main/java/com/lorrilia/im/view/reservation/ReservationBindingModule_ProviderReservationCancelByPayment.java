/*
 * Registers ReservationCancelByPayment for injection through a subcomponent whose Builder is bound
 * into the class-keyed factory map.
 */
package com.lorrilia.im.view.reservation;

import com.lorrilia.im.view.reservation.fragment.ReservationCancelByPayment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReservationBindingModule_ProviderReservationCancelByPayment.ReservationCancelByPaymentSubcomponent.class)
public abstract class ReservationBindingModule_ProviderReservationCancelByPayment {
  private ReservationBindingModule_ProviderReservationCancelByPayment() {}

  @Binds
  @IntoMap
  @ClassKey(ReservationCancelByPayment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReservationCancelByPaymentSubcomponent.Builder builder);

  /**
   * The subcomponent is typed to ReservationCancelByPayment, so its inject method accepts that
   * type and its subclasses, while the map lookup uses this exact class.
   */
  @Subcomponent
  public interface ReservationCancelByPaymentSubcomponent
      extends AndroidInjector<ReservationCancelByPayment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReservationCancelByPayment> {}
  }
}
