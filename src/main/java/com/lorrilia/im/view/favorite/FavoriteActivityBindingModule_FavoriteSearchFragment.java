/*
 * Makes FavoriteSearchFragment instances injectable by declaring a one-fragment subcomponent and
 * putting its builder in the class-keyed injector factory map.
 */
package com.lorrilia.im.view.favorite;

import com.lorrilia.im.view.favorite.fragment.FavoriteSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FavoriteActivityBindingModule_FavoriteSearchFragment.FavoriteSearchFragmentSubcomponent.class)
public abstract class FavoriteActivityBindingModule_FavoriteSearchFragment {
  /**
   * Blocks instantiation, since the module carries only abstract binding declarations.
   */
  private FavoriteActivityBindingModule_FavoriteSearchFragment() {}

  @ClassKey(FavoriteSearchFragment.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteSearchFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface FavoriteSearchFragmentSubcomponent extends AndroidInjector<FavoriteSearchFragment> {
    /**
     * AndroidInjector.Builder takes the fragment through seedInstance and then builds the
     * subcomponent; create(instance) does both in that order.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoriteSearchFragment> {}
  }
}
