/*
 * Lets PointGuideFragment be injected by class lookup. It defines that fragment's subcomponent and
 * places the subcomponent builder into the injector factory map, keyed by
 * PointGuideFragment.class.
 */
package com.lorrilia.im.view.point;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PointActivityBindingModule_ProviderPointGuidFragment.PointGuideFragmentSubcomponent.class
)
public abstract class PointActivityBindingModule_ProviderPointGuidFragment {
  /**
   * Module with a private constructor; it is never instantiated.
   */
  private PointActivityBindingModule_ProviderPointGuidFragment() {}

  /**
   * The key is the fragment class, so a lookup for a subclass would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PointGuideFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PointGuideFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PointGuideFragmentSubcomponent extends AndroidInjector<PointGuideFragment> {
    /**
     * The seeded fragment instance becomes available inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PointGuideFragment> {
    }
  }
}
