/*
 * Wires injection for PointListBusinessFragment. A subcomponent injects that fragment, and its
 * builder is bound into the class-keyed map of injector factories that DispatchingAndroidInjector
 * consults when the fragment attaches.
 */
package com.lorrilia.im.view.point;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PointActivityBindingModule_ProviderPointListBusinessFragment.PointListBusinessFragmentSubcomponent.class
)
public abstract class PointActivityBindingModule_ProviderPointListBusinessFragment {
  /**
   * Private constructor: only the abstract binding below is used.
   */
  private PointActivityBindingModule_ProviderPointListBusinessFragment() {}

  /**
   * Map binding: key PointListBusinessFragment.class, value this subcomponent's builder.
   */
  @Binds
  @IntoMap
  @ClassKey(PointListBusinessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PointListBusinessFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PointListBusinessFragmentSubcomponent extends AndroidInjector<PointListBusinessFragment> {
    /**
     * The builder seeds the fragment instance that the subcomponent then injects.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PointListBusinessFragment> {
    }
  }
}
