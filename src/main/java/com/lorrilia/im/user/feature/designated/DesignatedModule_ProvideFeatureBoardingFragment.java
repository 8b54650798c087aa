/*
 * Registers injection for DesignatedBoardingFragment. A subcomponent typed to the fragment is
 * declared, and its Builder is bound into the class-keyed injector-factory map, so the dispatching
 * injector finds it by the fragment's runtime class.
 */
package com.lorrilia.im.user.feature.designated;

import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedBoardingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DesignatedModule_ProvideFeatureBoardingFragment.DesignatedBoardingFragmentSubcomponent.class
)
public abstract class DesignatedModule_ProvideFeatureBoardingFragment {
  /**
   * The module is never instantiated; all of its bindings are abstract.
   */
  private DesignatedModule_ProvideFeatureBoardingFragment() {
  }

  @Binds
  @ClassKey(DesignatedBoardingFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DesignatedBoardingFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent has no modules of its own, so injection relies on bindings from its parent
   * component.
   */
  @Subcomponent
  public interface DesignatedBoardingFragmentSubcomponent extends AndroidInjector<DesignatedBoardingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DesignatedBoardingFragment> {
    }
  }
}
