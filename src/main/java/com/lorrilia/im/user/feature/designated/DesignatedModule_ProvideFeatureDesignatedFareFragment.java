/*
 * Provides dagger.android injection for DesignatedFareFragment. It declares a dedicated
 * subcomponent and binds its Builder into the class-keyed map of injector factories that the
 * dispatching injector searches.
 */
package com.lorrilia.im.user.feature.designated;

import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedFareFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DesignatedModule_ProvideFeatureDesignatedFareFragment.DesignatedFareFragmentSubcomponent.class
)
public abstract class DesignatedModule_ProvideFeatureDesignatedFareFragment {
  /**
   * Abstract module with a private constructor, so no instance is ever made.
   */
  private DesignatedModule_ProvideFeatureDesignatedFareFragment() {
  }

  /**
   * The map key is the exact class DesignatedFareFragment; a duplicate binding for that key is
   * rejected when the graph is built.
   */
  @Binds
  @ClassKey(DesignatedFareFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DesignatedFareFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DesignatedFareFragmentSubcomponent extends AndroidInjector<DesignatedFareFragment> {
    /**
     * The Builder receives the fragment through seedInstance before it builds the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DesignatedFareFragment> {
    }
  }
}
