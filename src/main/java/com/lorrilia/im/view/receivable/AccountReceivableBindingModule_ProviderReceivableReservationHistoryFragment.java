/*
 * Registers member injection for ReceivableReservationHistoryFragment. The nested subcomponent
 * injects that fragment, and its builder is bound as the AndroidInjector.Factory found under
 * ReceivableReservationHistoryFragment.class.
 */
package com.lorrilia.im.view.receivable;

import com.lorrilia.im.view.receivable.fragment.ReceivableReservationHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountReceivableBindingModule_ProviderReceivableReservationHistoryFragment.ReceivableReservationHistoryFragmentSubcomponent.class)
public abstract class AccountReceivableBindingModule_ProviderReceivableReservationHistoryFragment {


  private AccountReceivableBindingModule_ProviderReceivableReservationHistoryFragment() {}

  /**
   * The bound type is a wildcard factory because the map collects factories for many different
   * fragment classes. The class key is what ties this entry back to
   * ReceivableReservationHistoryFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ReceivableReservationHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReceivableReservationHistoryFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ReceivableReservationHistoryFragmentSubcomponent extends AndroidInjector<ReceivableReservationHistoryFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ReceivableReservationHistoryFragment> {}
  }
}
