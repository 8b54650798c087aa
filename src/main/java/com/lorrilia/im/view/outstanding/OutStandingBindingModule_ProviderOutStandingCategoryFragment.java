/*
 * Lets an OutStandingCategoryFragment be injected: a subcomponent for it is installed, and its
 * Builder is bound into the AndroidInjector factory map under OutStandingCategoryFragment.class,
 * the key a dispatching injector uses for lookup.
 */
package com.lorrilia.im.view.outstanding;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OutStandingBindingModule_ProviderOutStandingCategoryFragment.OutStandingCategoryFragmentSubcomponent.class)
public abstract class OutStandingBindingModule_ProviderOutStandingCategoryFragment {
  private OutStandingBindingModule_ProviderOutStandingCategoryFragment() {}

  /**
   * The Builder is exposed only as a wildcard factory, so callers never see the subcomponent type.
   */
  @Binds
  @IntoMap
  @ClassKey(OutStandingCategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OutStandingCategoryFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface OutStandingCategoryFragmentSubcomponent extends AndroidInjector<OutStandingCategoryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OutStandingCategoryFragment> {}
  }
}
