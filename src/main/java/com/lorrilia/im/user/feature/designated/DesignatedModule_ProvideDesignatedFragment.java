/*
 * Lets dagger.android inject a DesignatedFragment. It declares a subcomponent for the fragment and
 * binds that subcomponent's Builder into the class-keyed map of injector factories that the
 * dispatching injector searches when a fragment requests injection.
 */
package com.lorrilia.im.user.feature.designated;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DesignatedModule_ProvideDesignatedFragment.DesignatedFragmentSubcomponent.class
)
public abstract class DesignatedModule_ProvideDesignatedFragment {
  /**
   * The private constructor keeps this module from being instantiated; it only holds abstract
   * binding declarations.
   */
  private DesignatedModule_ProvideDesignatedFragment() {
  }

  /**
   * Adds the entry under DesignatedFragment.class; a second binding for that key in the same map
   * fails when the graph is built.
   */
  @Binds
  @ClassKey(DesignatedFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DesignatedFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DesignatedFragmentSubcomponent extends AndroidInjector<DesignatedFragment> {
    /**
     * The fragment instance is seeded into this builder before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DesignatedFragment> {
    }
  }
}
