/*
 * Binds the injector for AccountReceivableHistoryFragment. The nested subcomponent performs member
 * injection on that fragment, and its builder is registered under the fragment's class key so
 * dispatching injectors can create it when needed.
 */
package com.lorrilia.im.view.receivable;

import com.lorrilia.im.view.receivable.fragment.AccountReceivableHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountReceivableBindingModule_ProviderAccountReceivableHistoryFragment.AccountReceivableHistoryFragmentSubcomponent.class)
public abstract class AccountReceivableBindingModule_ProviderAccountReceivableHistoryFragment {
  private AccountReceivableBindingModule_ProviderAccountReceivableHistoryFragment() {}

  /**
   * The class-keyed map allows only one entry for each fragment class, so binding the same
   * fragment class from another module would clash.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountReceivableHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountReceivableHistoryFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AccountReceivableHistoryFragmentSubcomponent extends AndroidInjector<AccountReceivableHistoryFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<AccountReceivableHistoryFragment> {}
  }
}
