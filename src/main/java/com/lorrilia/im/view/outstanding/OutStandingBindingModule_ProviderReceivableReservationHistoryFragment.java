/*
 * Lets an OutstandingReservationHistoryFragment be injected: a subcomponent is installed for that
 * fragment, and its Builder is bound into the AndroidInjector factory map under
 * OutstandingReservationHistoryFragment.class, where a dispatching injector looks it up by class.
 */
package com.lorrilia.im.view.outstanding;

import com.lorrilia.im.view.outstanding.taxi.OutstandingReservationHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OutStandingBindingModule_ProviderReceivableReservationHistoryFragment.OutstandingReservationHistoryFragmentSubcomponent.class)
public abstract class OutStandingBindingModule_ProviderReceivableReservationHistoryFragment {
  private OutStandingBindingModule_ProviderReceivableReservationHistoryFragment() {}

  /**
   * The key class is spelled Outstanding with a lowercase s, and it must match the fragment's
   * runtime class exactly.
   */
  @Binds
  @IntoMap
  @ClassKey(OutstandingReservationHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OutstandingReservationHistoryFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface OutstandingReservationHistoryFragmentSubcomponent extends AndroidInjector<OutstandingReservationHistoryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OutstandingReservationHistoryFragment> {}
  }
}
