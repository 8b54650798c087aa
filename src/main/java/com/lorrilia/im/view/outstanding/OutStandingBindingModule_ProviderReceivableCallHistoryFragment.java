/*
 * Lets an OutStandingCallHistoryFragment be injected: a subcomponent for that fragment is
 * installed and its Builder is added to the AndroidInjector factory map under
 * OutStandingCallHistoryFragment.class, which a dispatching injector matches against the
 * fragment's class.
 */
package com.lorrilia.im.view.outstanding;

import com.lorrilia.im.view.outstanding.taxi.OutStandingCallHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent.class)
public abstract class OutStandingBindingModule_ProviderReceivableCallHistoryFragment {
  private OutStandingBindingModule_ProviderReceivableCallHistoryFragment() {}

  /**
   * Keyed by the return type of providerReceivableCallHistoryFragment, not by the method's name.
   */
  @Binds
  @IntoMap
  @ClassKey(OutStandingCallHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OutStandingCallHistoryFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface OutStandingCallHistoryFragmentSubcomponent extends AndroidInjector<OutStandingCallHistoryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OutStandingCallHistoryFragment> {}
  }
}
