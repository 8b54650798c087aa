/*
 * Registers an injector for FavoritePlacesFragment: this module's subcomponent builder goes into
 * the injector factory map with FavoritePlacesFragment.class as key, and injecting that fragment
 * builds the subcomponent from it.
 */
package com.lorrilia.im.user.feature.common.module;

import com.lorrilia.im.user.feature.common.favorite.view.fragment.FavoritePlacesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FavoriteBindingModule_ProvideFavoritePlacesFragment.FavoritePlacesFragmentSubcomponent.class
)
public abstract class FavoriteBindingModule_ProvideFavoritePlacesFragment {
  private FavoriteBindingModule_ProvideFavoritePlacesFragment() {}

  /**
   * The class key must match the fragment's runtime class exactly, since lookup is by class.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoritePlacesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoritePlacesFragmentSubcomponent.Builder builder);

  /**
   * No modules here, so every dependency must come from the enclosing component.
   */
  @Subcomponent
  public interface FavoritePlacesFragmentSubcomponent extends AndroidInjector<FavoritePlacesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoritePlacesFragment> {}
  }
}
