/*
 * Registers an injector for FavoriteMapFragment, binding the subcomponent builder into the
 * injector factory map under FavoriteMapFragment.class so the fragment's injection looks it up by
 * that class.
 */
package com.lorrilia.im.user.feature.common.module;

import com.lorrilia.im.user.feature.common.favorite.view.fragment.FavoriteMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FavoriteBindingModule_ProvideFavoriteMapFragment.FavoriteMapFragmentSubcomponent.class
)
public abstract class FavoriteBindingModule_ProvideFavoriteMapFragment {
  private FavoriteBindingModule_ProvideFavoriteMapFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FavoriteMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteMapFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed, so the fragment receives only bindings from its enclosing component.
   */
  @Subcomponent
  public interface FavoriteMapFragmentSubcomponent extends AndroidInjector<FavoriteMapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoriteMapFragment> {}
  }
}
