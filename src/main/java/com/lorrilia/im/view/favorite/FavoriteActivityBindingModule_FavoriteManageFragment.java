/*
 * Registers how a FavoriteManageFragment gets injected: through a subcomponent scoped to one
 * fragment instance, whose builder goes into the fragment injector map.
 */
package com.lorrilia.im.view.favorite;

import com.lorrilia.im.view.favorite.fragment.FavoriteManageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FavoriteActivityBindingModule_FavoriteManageFragment.FavoriteManageFragmentSubcomponent.class)
public abstract class FavoriteActivityBindingModule_FavoriteManageFragment {
  private FavoriteActivityBindingModule_FavoriteManageFragment() {}

  /**
   * Keyed by the fragment's class, so a dispatching injector finds this builder from the
   * instance's class; two bindings for one key fail the graph.
   */
  @ClassKey(FavoriteManageFragment.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteManageFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface FavoriteManageFragmentSubcomponent extends AndroidInjector<FavoriteManageFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoriteManageFragment> {}
  }
}
