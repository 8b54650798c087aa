/*
 * Gives AccountReceivableGuideFragment its own injector subcomponent and registers that
 * subcomponent's builder under AccountReceivableGuideFragment.class in the injector factory map.
 * The module's name refers to a dialog, but every type here is the guide fragment.
 */
package com.lorrilia.im.view.receivable;

import com.lorrilia.im.view.receivable.fragment.AccountReceivableGuideFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountReceivableBindingModule_ProviderAccountReceivableDialogFragment.AccountReceivableGuideFragmentSubcomponent.class)
public abstract class AccountReceivableBindingModule_ProviderAccountReceivableDialogFragment {
  private AccountReceivableBindingModule_ProviderAccountReceivableDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AccountReceivableGuideFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountReceivableGuideFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AccountReceivableGuideFragmentSubcomponent extends AndroidInjector<AccountReceivableGuideFragment> {
    /**
     * The builder extends AndroidInjector.Builder, which is itself an AndroidInjector.Factory, so
     * it can be bound directly as the map value above.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<AccountReceivableGuideFragment> {}
  }
}
