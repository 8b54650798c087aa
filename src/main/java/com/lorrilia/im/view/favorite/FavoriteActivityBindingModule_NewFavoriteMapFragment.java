/*
 * Wires FavoriteMapFragment into fragment injection by binding its subcomponent builder as an
 * injector factory under the FavoriteMapFragment class key.
 */
package com.lorrilia.im.view.favorite;

import com.lorrilia.im.view.favorite.fragment.FavoriteMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FavoriteActivityBindingModule_NewFavoriteMapFragment.FavoriteMapFragmentSubcomponent.class)
public abstract class FavoriteActivityBindingModule_NewFavoriteMapFragment {
  /**
   * Blocks instantiation, since the class holds only abstract declarations.
   */
  private FavoriteActivityBindingModule_NewFavoriteMapFragment() {}

  @ClassKey(FavoriteMapFragment.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteMapFragmentSubcomponent.Builder builder);

  /**
   * Injects exactly one FavoriteMapFragment, which becomes available inside the subcomponent as a
   * seeded instance.
   */
  @Subcomponent
  public interface FavoriteMapFragmentSubcomponent extends AndroidInjector<FavoriteMapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoriteMapFragment> {}
  }
}
