/*
 * Registers injection for DormantChangeFragment. A subcomponent is declared for the fragment, and
 * its builder is bound into the injector-factory map keyed by the fragment's class, so a
 * dispatching injector can build the subcomponent when that fragment is injected.
 */
package com.lorrilia.im.view.dormant;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AccountSetModule_ProviderDormantChangeFragment.DormantChangeFragmentSubcomponent.class
)
public abstract class AccountSetModule_ProviderDormantChangeFragment {
  private AccountSetModule_ProviderDormantChangeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DormantChangeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DormantChangeFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DormantChangeFragmentSubcomponent extends AndroidInjector<DormantChangeFragment> {
    /**
     * The builder inherits its seed and build steps from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DormantChangeFragment> {}
  }
}
