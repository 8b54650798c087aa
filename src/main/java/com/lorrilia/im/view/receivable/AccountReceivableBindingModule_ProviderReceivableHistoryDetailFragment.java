/*
 * Sets up injection for ReceivableHistoryDetailFragment by declaring a subcomponent for it and
 * binding that subcomponent's builder into the injector factory map under
 * ReceivableHistoryDetailFragment.class.
 */
package com.lorrilia.im.view.receivable;

import com.lorrilia.im.view.receivable.fragment.ReceivableHistoryDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AccountReceivableBindingModule_ProviderReceivableHistoryDetailFragment.ReceivableHistoryDetailFragmentSubcomponent.class)
public abstract class AccountReceivableBindingModule_ProviderReceivableHistoryDetailFragment {
  /**
   * The private constructor keeps the module from being instantiated, so Dagger only reads its
   * abstract declarations.
   */
  private AccountReceivableBindingModule_ProviderReceivableHistoryDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReceivableHistoryDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReceivableHistoryDetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ReceivableHistoryDetailFragmentSubcomponent extends AndroidInjector<ReceivableHistoryDetailFragment> {
    /**
     * The builder's seed step receives the fragment instance before the subcomponent is built and
     * then injects it.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ReceivableHistoryDetailFragment> {}
  }
}
