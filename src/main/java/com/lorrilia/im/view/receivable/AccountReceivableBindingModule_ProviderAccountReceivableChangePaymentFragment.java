/*
 * Declares a subcomponent that injects AccountReceivableChangePaymentFragment and places its
 * builder into the class-keyed map of injector factories. Dispatching injection for that fragment
 * class therefore reaches this subcomponent.
 */
package com.lorrilia.im.view.receivable;

import com.lorrilia.im.view.receivable.fragment.AccountReceivableChangePaymentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountReceivableBindingModule_ProviderAccountReceivableChangePaymentFragment.AccountReceivableChangePaymentFragmentSubcomponent.class)
public abstract class AccountReceivableBindingModule_ProviderAccountReceivableChangePaymentFragment {
  private AccountReceivableBindingModule_ProviderAccountReceivableChangePaymentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AccountReceivableChangePaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountReceivableChangePaymentFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AccountReceivableChangePaymentFragmentSubcomponent extends AndroidInjector<AccountReceivableChangePaymentFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<AccountReceivableChangePaymentFragment> {}
  }
}
