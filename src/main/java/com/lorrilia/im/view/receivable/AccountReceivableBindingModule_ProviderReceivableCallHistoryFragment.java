/*
 * Supplies ReceivableCallHistoryFragment with an injector. A subcomponent typed to that fragment
 * is declared here, and its builder becomes the factory stored for
 * ReceivableCallHistoryFragment.class in the injector map.
 */
package com.lorrilia.im.view.receivable;

import com.lorrilia.im.view.receivable.fragment.ReceivableCallHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountReceivableBindingModule_ProviderReceivableCallHistoryFragment.ReceivableCallHistoryFragmentSubcomponent.class)
public abstract class AccountReceivableBindingModule_ProviderReceivableCallHistoryFragment {
  private AccountReceivableBindingModule_ProviderReceivableCallHistoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReceivableCallHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReceivableCallHistoryFragmentSubcomponent.Builder builder);

  /**
   * As a subcomponent it sees the bindings of the component that installs this module, and the
   * builder produces a new instance of it for each injection.
   */
  @Subcomponent
  public interface ReceivableCallHistoryFragmentSubcomponent extends AndroidInjector<ReceivableCallHistoryFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ReceivableCallHistoryFragment> {}
  }
}
