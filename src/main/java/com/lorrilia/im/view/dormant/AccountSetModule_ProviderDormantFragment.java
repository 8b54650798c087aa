/*
 * Registers injection for DormantFragment. A subcomponent is declared for it, and its builder is
 * put into the injector-factory map under the fragment's class key, where a dispatching injector
 * looks it up at runtime.
 */
package com.lorrilia.im.view.dormant;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AccountSetModule_ProviderDormantFragment.DormantFragmentSubcomponent.class
)
public abstract class AccountSetModule_ProviderDormantFragment {
  private AccountSetModule_ProviderDormantFragment() {}

  /**
   * The binding only exposes the builder under the factory type, so no adapter class is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(DormantFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DormantFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DormantFragmentSubcomponent extends AndroidInjector<DormantFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DormantFragment> {}
  }
}
