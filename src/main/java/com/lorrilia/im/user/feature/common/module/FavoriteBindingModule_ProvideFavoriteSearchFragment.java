/*
 * Registers an injector for FavoriteSearchFragment by binding this module's subcomponent builder
 * into the injector factory map, keyed by FavoriteSearchFragment.class, which is what injection of
 * that fragment looks up.
 */
package com.lorrilia.im.user.feature.common.module;

import com.lorrilia.im.user.feature.common.favorite.view.fragment.FavoriteSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FavoriteBindingModule_ProvideFavoriteSearchFragment.FavoriteSearchFragmentSubcomponent.class
)
public abstract class FavoriteBindingModule_ProvideFavoriteSearchFragment {
  private FavoriteBindingModule_ProvideFavoriteSearchFragment() {}

  /**
   * The builder is bound as the factory itself; no instance is created until injection asks for
   * it.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoriteSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteSearchFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules, so only bindings from the enclosing component are reachable.
   */
  @Subcomponent
  public interface FavoriteSearchFragmentSubcomponent extends AndroidInjector<FavoriteSearchFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoriteSearchFragment> {}
  }
}
