/*
 * Registers MainInvMapFragment, from the base main package, for injection within the favorites
 * bindings through a class-keyed subcomponent builder.
 */
package com.lorrilia.im.view.favorite;

import com.lorrilia.im.view.base.main.MainInvMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FavoriteActivityBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.class)
public abstract class FavoriteActivityBindingModule_ProviderMainInvMapFragment {
  private FavoriteActivityBindingModule_ProviderMainInvMapFragment() {}

  /**
   * The key is MainInvMapFragment.class itself, so a subclass has a different runtime class and
   * does not match this entry.
   */
  @ClassKey(MainInvMapFragment.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainInvMapFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MainInvMapFragmentSubcomponent extends AndroidInjector<MainInvMapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainInvMapFragment> {}
  }
}
