/*
 * Registers an injector for FavoriteActivity: the module declares a subcomponent and binds its
 * builder into the map of injector factories, keyed by FavoriteActivity.class, so injecting that
 * activity finds and builds this subcomponent.
 */
package com.lorrilia.im.user.feature.common.module;

import com.lorrilia.im.user.feature.common.favorite.view.FavoriteActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        CommViewBindingModule_BindFavoriteActivity.FavoriteActivitySubcomponent.class
)
public abstract class CommViewBindingModule_BindFavoriteActivity {
  private CommViewBindingModule_BindFavoriteActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FavoriteActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteActivitySubcomponent.Builder builder);

  /**
   * FavoriteBindingModule is installed here, so its bindings are in scope only while injecting a
   * FavoriteActivity.
   */
  @Subcomponent(modules = FavoriteBindingModule.class)
  public interface FavoriteActivitySubcomponent extends AndroidInjector<FavoriteActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoriteActivity> {}
  }
}
