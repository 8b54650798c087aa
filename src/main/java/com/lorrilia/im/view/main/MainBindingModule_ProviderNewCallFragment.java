/*
 * Registers CallFragment in the class-keyed injector map. The module's name reads NewCall because
 * it comes from the method providerNewCallFragment, not from the fragment type.
 */
package com.lorrilia.im.view.main;

import com.lorrilia.im.view.main.fragment.CallFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBindingModule_ProviderNewCallFragment.CallFragmentSubcomponent.class)
public abstract class MainBindingModule_ProviderNewCallFragment {
  private MainBindingModule_ProviderNewCallFragment() {}

  /**
   * The key is CallFragment.class, which is the class that lookups use, whatever this module is
   * named.
   */
  @Binds
  @IntoMap
  @ClassKey(CallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CallFragmentSubcomponent extends AndroidInjector<CallFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CallFragment> {
    }
  }
}
