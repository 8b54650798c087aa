/*
 * Registers injection for PrivateAccountFragment, a class from the account package. A subcomponent
 * is declared for it, and its builder is bound into the injector-factory map under that fragment's
 * class, which lets a dispatching injector find the factory at runtime.
 */
package com.lorrilia.im.view.dormant;

import com.lorrilia.im.view.account.PrivateAccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AccountSetModule_ProviderPrivateAccountFragment.PrivateAccountFragmentSubcomponent.class
)
public abstract class AccountSetModule_ProviderPrivateAccountFragment {
  private AccountSetModule_ProviderPrivateAccountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PrivateAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrivateAccountFragmentSubcomponent.Builder builder);

  /**
   * Each injection of a PrivateAccountFragment goes through a subcomponent that this builder
   * creates.
   */
  @Subcomponent
  public interface PrivateAccountFragmentSubcomponent extends AndroidInjector<PrivateAccountFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrivateAccountFragment> {}
  }
}
