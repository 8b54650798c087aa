/*
 * Lets a DesignatedOutStandingHistoryFragment be injected: a subcomponent for that fragment is
 * installed, and its Builder goes into the AndroidInjector factory map under
 * DesignatedOutStandingHistoryFragment.class, where a dispatching injector finds it by the
 * fragment's runtime class.
 */
package com.lorrilia.im.view.outstanding;

import com.lorrilia.im.view.outstanding.designated.DesignatedOutStandingHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment.DesignatedOutStandingHistoryFragmentSubcomponent.class)
public abstract class OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment {
  private OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment() {}

  /**
   * A second binding under the same class key in the same map would fail the Dagger graph with a
   * duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(DesignatedOutStandingHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DesignatedOutStandingHistoryFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DesignatedOutStandingHistoryFragmentSubcomponent extends AndroidInjector<DesignatedOutStandingHistoryFragment> {
    /**
     * Takes the fragment through seedInstance, inherited from AndroidInjector.Builder, before
     * build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DesignatedOutStandingHistoryFragment> {}
  }
}
