/*
 * Connects PointViewPagerFragment to injection by class. The subcomponent injects that fragment,
 * and a map entry keyed by its class points to the subcomponent's builder for
 * DispatchingAndroidInjector to use.
 */
package com.lorrilia.im.view.point;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PointActivityBindingModule_ProviderPointViewPagerFragment.PointViewPagerFragmentSubcomponent.class
)
public abstract class PointActivityBindingModule_ProviderPointViewPagerFragment {
  /**
   * Never instantiated; holds declarations only.
   */
  private PointActivityBindingModule_ProviderPointViewPagerFragment() {}

  /**
   * Binds the builder as AndroidInjector.Factory so it can be stored in the shared factory map.
   */
  @Binds
  @IntoMap
  @ClassKey(PointViewPagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PointViewPagerFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PointViewPagerFragmentSubcomponent extends AndroidInjector<PointViewPagerFragment> {
    /**
     * Seeds the view-pager fragment into the subcomponent before building it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PointViewPagerFragment> {
    }
  }
}
