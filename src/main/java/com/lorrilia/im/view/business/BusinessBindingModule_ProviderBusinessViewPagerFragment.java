/*
 * Provides the injection entry for BusinessViewPagerFragment in dagger-android. A subcomponent for
 * the fragment is installed, and its Builder is bound as an AndroidInjector.Factory under the
 * fragment class in the factory map. At injection time the map entry for the fragment's class is
 * seeded with the instance and built, and that subcomponent injects the fragment.
 */
package com.lorrilia.im.view.business;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BusinessBindingModule_ProviderBusinessViewPagerFragment.BusinessViewPagerFragmentSubcomponent.class)
public abstract class BusinessBindingModule_ProviderBusinessViewPagerFragment {
  /**
   * Private constructor, because the abstract module only declares bindings.
   */
  private BusinessBindingModule_ProviderBusinessViewPagerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BusinessViewPagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessViewPagerFragmentSubcomponent.Builder builder);

  /**
   * The Builder inherits seedInstance from AndroidInjector.Builder, which is how the fragment
   * reaches the subcomponent before build.
   */
  @Subcomponent
  public interface BusinessViewPagerFragmentSubcomponent extends AndroidInjector<BusinessViewPagerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BusinessViewPagerFragment> {}
  }
}
