/*
 * Registers how AddAgreeTermFragment instances get injected. A subcomponent is declared for the
 * fragment, and its builder is bound into a map keyed by the fragment class, so a dispatching
 * injector can look up the class at runtime and build the subcomponent.
 */
package com.lorrilia.im.view.dormant;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AccountSetModule_ProviderAddAgreeTermFragment.AddAgreeTermFragmentSubcomponent.class
)
public abstract class AccountSetModule_ProviderAddAgreeTermFragment {
  private AccountSetModule_ProviderAddAgreeTermFragment() {}

  /**
   * The subcomponent's Builder serves as the AndroidInjector.Factory for this map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AddAgreeTermFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddAgreeTermFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AddAgreeTermFragmentSubcomponent extends AndroidInjector<AddAgreeTermFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddAgreeTermFragment> {}
  }
}
