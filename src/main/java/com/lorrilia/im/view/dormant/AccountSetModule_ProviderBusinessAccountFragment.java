/*
 * Registers injection for BusinessAccountFragment, a class from the account package. A
 * subcomponent is declared for it, and its builder is bound into the injector-factory map under
 * the fragment's class key. A dispatching injector uses that key to find the factory at runtime.
 */
package com.lorrilia.im.view.dormant;

import com.lorrilia.im.view.account.BusinessAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AccountSetModule_ProviderBusinessAccountFragment.BusinessAccountFragmentSubcomponent.class
)
public abstract class AccountSetModule_ProviderBusinessAccountFragment {
  /**
   * The private constructor stops instantiation; the class only carries abstract bindings.
   */
  private AccountSetModule_ProviderBusinessAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BusinessAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessAccountFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BusinessAccountFragmentSubcomponent extends AndroidInjector<BusinessAccountFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BusinessAccountFragment> {}
  }
}
