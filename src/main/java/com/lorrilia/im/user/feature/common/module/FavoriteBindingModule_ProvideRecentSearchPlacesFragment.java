/*
 * Registers an injector for RecentSearchPlacesFragment: the subcomponent declared here has its
 * builder bound into the injector factory map with RecentSearchPlacesFragment.class as key, so
 * injecting that fragment creates this subcomponent.
 */
package com.lorrilia.im.user.feature.common.module;

import com.lorrilia.im.user.feature.common.favorite.view.fragment.RecentSearchPlacesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FavoriteBindingModule_ProvideRecentSearchPlacesFragment.RecentSearchPlacesFragmentSubcomponent.class
)
public abstract class FavoriteBindingModule_ProvideRecentSearchPlacesFragment {
  private FavoriteBindingModule_ProvideRecentSearchPlacesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RecentSearchPlacesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecentSearchPlacesFragmentSubcomponent.Builder builder);

  /**
   * Without modules of its own, this subcomponent supplies the fragment only with bindings from
   * its parent.
   */
  @Subcomponent
  public interface RecentSearchPlacesFragmentSubcomponent extends AndroidInjector<RecentSearchPlacesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecentSearchPlacesFragment> {}
  }
}
