/*
 * Registers the injector for PointListPrivateFragment. It declares a per-fragment subcomponent and
 * maps the fragment class to the subcomponent's builder, so DispatchingAndroidInjector can find
 * the builder for that class.
 */
package com.lorrilia.im.view.point;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PointActivityBindingModule_ProviderPointListPrivateFragment.PointListPrivateFragmentSubcomponent.class
)
public abstract class PointActivityBindingModule_ProviderPointListPrivateFragment {
  /**
   * Prevents construction; Dagger reads only the declarations.
   */
  private PointActivityBindingModule_ProviderPointListPrivateFragment() {}

  /**
   * A second binding under the same class key would make the map invalid and fail the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(PointListPrivateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PointListPrivateFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PointListPrivateFragmentSubcomponent extends AndroidInjector<PointListPrivateFragment> {
    /**
     * Takes the fragment as seed; calling build yields its injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PointListPrivateFragment> {
    }
  }
}
