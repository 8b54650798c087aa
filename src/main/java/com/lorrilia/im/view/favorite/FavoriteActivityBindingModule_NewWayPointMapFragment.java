/*
 * Contributes an injector factory for WayPointMapFragment to the class-keyed fragment injector
 * map, implemented by a per-instance subcomponent.
 */
package com.lorrilia.im.view.favorite;

import com.lorrilia.im.view.favorite.fragment.WayPointMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FavoriteActivityBindingModule_NewWayPointMapFragment.WayPointMapFragmentSubcomponent.class)
public abstract class FavoriteActivityBindingModule_NewWayPointMapFragment {
  /**
   * Prevents instances; only declarations live here.
   */
  private FavoriteActivityBindingModule_NewWayPointMapFragment() {}

  @ClassKey(WayPointMapFragment.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WayPointMapFragmentSubcomponent.Builder builder);

  /**
   * One subcomponent instance per injected fragment; its builder is what the map entry above
   * points to.
   */
  @Subcomponent
  public interface WayPointMapFragmentSubcomponent extends AndroidInjector<WayPointMapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WayPointMapFragment> {}
  }
}
