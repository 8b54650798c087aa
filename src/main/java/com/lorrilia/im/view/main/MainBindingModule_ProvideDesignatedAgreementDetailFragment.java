/*
 * Registers an injector for DesignatedAgreementDetailFragment. The @Binds @IntoMap method puts the
 * subcomponent's Builder into the multibound map under the fragment's class. The dispatching
 * injector looks that class up to build a subcomponent that injects the fragment.
 */
package com.lorrilia.im.view.main;

import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBindingModule_ProvideDesignatedAgreementDetailFragment.DesignatedAgreementDetailFragmentSubcomponent.class)
public abstract class MainBindingModule_ProvideDesignatedAgreementDetailFragment {
  /**
   * The private constructor keeps this abstract module from being subclassed or instantiated.
   */
  private MainBindingModule_ProvideDesignatedAgreementDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DesignatedAgreementDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DesignatedAgreementDetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DesignatedAgreementDetailFragmentSubcomponent extends AndroidInjector<DesignatedAgreementDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DesignatedAgreementDetailFragment> {
    }
  }
}
