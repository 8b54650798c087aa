/*
 * Registers how a BusinessGuideFragment gets injected. The module installs a subcomponent and
 * binds its Builder into a map keyed by the fragment's class. A dispatching Android injector finds
 * the builder under that key, seeds it with the fragment instance and calls inject on the built
 * subcomponent.
 */
package com.lorrilia.im.view.business;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BusinessBindingModule_ProviderBusinessGuideFragment.BusinessGuideFragmentSubcomponent.class)
public abstract class BusinessBindingModule_ProviderBusinessGuideFragment {
  /**
   * Private constructor, because the module is only read for its annotations and never
   * instantiated.
   */
  private BusinessBindingModule_ProviderBusinessGuideFragment() {}

  /**
   * The map key is the fragment's concrete class, which is what the dispatching injector looks up.
   */
  @Binds
  @IntoMap
  @ClassKey(BusinessGuideFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessGuideFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BusinessGuideFragmentSubcomponent extends AndroidInjector<BusinessGuideFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BusinessGuideFragment> {}
  }
}
