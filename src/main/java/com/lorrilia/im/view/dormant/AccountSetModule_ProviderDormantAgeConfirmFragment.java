/*
 * Registers injection for DormantAgeConfirmFragment. A subcomponent is declared for the fragment,
 * and its builder is put into the injector-factory map under the fragment's class, where a
 * dispatching injector looks it up at runtime.
 */
package com.lorrilia.im.view.dormant;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AccountSetModule_ProviderDormantAgeConfirmFragment.DormantAgeConfirmFragmentSubcomponent.class
)
public abstract class AccountSetModule_ProviderDormantAgeConfirmFragment {
  private AccountSetModule_ProviderDormantAgeConfirmFragment() {}

  /**
   * A second binding with the same class key in the same map would be a duplicate-key error when
   * the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(DormantAgeConfirmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DormantAgeConfirmFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DormantAgeConfirmFragmentSubcomponent extends AndroidInjector<DormantAgeConfirmFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DormantAgeConfirmFragment> {}
  }
}
