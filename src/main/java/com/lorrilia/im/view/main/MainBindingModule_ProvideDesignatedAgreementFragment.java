/*
 * Registers an injector for DesignatedAgreementFragment. The subcomponent's Builder is stored in
 * the class-keyed injector map, so injecting this fragment builds a fresh subcomponent for it.
 */
package com.lorrilia.im.view.main;

import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBindingModule_ProvideDesignatedAgreementFragment.DesignatedAgreementFragmentSubcomponent.class)
public abstract class MainBindingModule_ProvideDesignatedAgreementFragment {
  private MainBindingModule_ProvideDesignatedAgreementFragment() {}

  /**
   * The key must be the exact fragment class; lookup is by that class, so a subclass is not found
   * under this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(DesignatedAgreementFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DesignatedAgreementFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DesignatedAgreementFragmentSubcomponent extends AndroidInjector<DesignatedAgreementFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DesignatedAgreementFragment> {
    }
  }
}
