/*
 * Registers DesignatedDispatchFragment with dagger.android. A subcomponent typed to that fragment
 * is declared, and its Builder is placed in the injector-factory map under the fragment's class,
 * so injection requests for this type resolve to it.
 */
package com.lorrilia.im.user.feature.designated;

import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedDispatchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DesignatedModule_ProvideFeatureDispatchFragment.DesignatedDispatchFragmentSubcomponent.class
)
public abstract class DesignatedModule_ProvideFeatureDispatchFragment {
  /**
   * Prevents instantiation of this declaration-only module.
   */
  private DesignatedModule_ProvideFeatureDispatchFragment() {
  }

  @Binds
  @ClassKey(DesignatedDispatchFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DesignatedDispatchFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed, so every dependency of the fragment comes from the parent graph.
   */
  @Subcomponent
  public interface DesignatedDispatchFragmentSubcomponent extends AndroidInjector<DesignatedDispatchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DesignatedDispatchFragment> {
    }
  }
}
