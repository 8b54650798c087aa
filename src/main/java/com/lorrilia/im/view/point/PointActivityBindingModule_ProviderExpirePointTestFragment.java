/*
 * Registers injection for ExpirePointFragment: a subcomponent that injects that fragment, and a
 * map entry keyed by the fragment class whose value is the subcomponent's builder.
 * DispatchingAndroidInjector looks up this entry at run time.
 */
package com.lorrilia.im.view.point;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PointActivityBindingModule_ProviderExpirePointTestFragment.ExpirePointFragmentSubcomponent.class
)
public abstract class PointActivityBindingModule_ProviderExpirePointTestFragment {
  /**
   * Private constructor: the module is never instantiated; only its abstract binding is used.
   */
  private PointActivityBindingModule_ProviderExpirePointTestFragment() {}

  /**
   * Only one entry per ClassKey may exist in this map; a duplicate key for ExpirePointFragment
   * would fail the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ExpirePointFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExpirePointFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ExpirePointFragmentSubcomponent extends AndroidInjector<ExpirePointFragment> {
    /**
     * Receives the fragment instance as its seed before building the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ExpirePointFragment> {
    }
  }
}
