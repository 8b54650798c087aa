/*
 * Lets an OutStandingDetailFragment be injected: it installs that fragment's subcomponent and
 * binds the subcomponent Builder, keyed by OutStandingDetailFragment.class, into the
 * AndroidInjector factory map read by a dispatching injector.
 */
package com.lorrilia.im.view.outstanding;

import com.lorrilia.im.view.outstanding.fragment.OutStandingDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OutStandingBindingModule_ProviderReceivableHistoryDetailFragment.OutStandingDetailFragmentSubcomponent.class)
public abstract class OutStandingBindingModule_ProviderReceivableHistoryDetailFragment {
  private OutStandingBindingModule_ProviderReceivableHistoryDetailFragment() {}

  /**
   * A repeated key for this class in the same map would stop the Dagger graph from building.
   */
  @Binds
  @IntoMap
  @ClassKey(OutStandingDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OutStandingDetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface OutStandingDetailFragmentSubcomponent extends AndroidInjector<OutStandingDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OutStandingDetailFragment> {}
  }
}
