/*
 * Makes DesignatedCallFragment injectable through dagger.android. It declares a per-fragment
 * subcomponent and binds its Builder into the class-keyed factory map, and that map entry is what
 * the dispatching injector uses.
 */
package com.lorrilia.im.user.feature.designated;

import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedCallFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DesignatedModule_ProvideFeatureDesignatedCallFragment.DesignatedCallFragmentSubcomponent.class
)
public abstract class DesignatedModule_ProvideFeatureDesignatedCallFragment {
  /**
   * Private constructor: this abstract module only carries declarations.
   */
  private DesignatedModule_ProvideFeatureDesignatedCallFragment() {
  }

  /**
   * The key is DesignatedCallFragment.class; only one factory may be bound under that key in a
   * given map.
   */
  @Binds
  @ClassKey(DesignatedCallFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DesignatedCallFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DesignatedCallFragmentSubcomponent extends AndroidInjector<DesignatedCallFragment> {
    /**
     * Inherits seedInstance and build from AndroidInjector.Builder, which takes the fragment to be
     * injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DesignatedCallFragment> {
    }
  }
}
