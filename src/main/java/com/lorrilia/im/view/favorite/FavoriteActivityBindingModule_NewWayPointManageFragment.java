/*
 * Makes WayPointManageFragment injectable by contributing a subcomponent builder, keyed by that
 * class, to the map a fragment dispatcher reads.
 */
package com.lorrilia.im.view.favorite;

import com.lorrilia.im.view.favorite.fragment.WayPointManageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FavoriteActivityBindingModule_NewWayPointManageFragment.WayPointManageFragmentSubcomponent.class)
public abstract class FavoriteActivityBindingModule_NewWayPointManageFragment {
  private FavoriteActivityBindingModule_NewWayPointManageFragment() {}

  @ClassKey(WayPointManageFragment.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WayPointManageFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface WayPointManageFragmentSubcomponent extends AndroidInjector<WayPointManageFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WayPointManageFragment> {}
  }
}
