/*
 * Registers an injector for ImInvMapFragment, a fragment from the invmap package, by binding this
 * subcomponent's builder into the injector factory map under ImInvMapFragment.class.
 */
package com.lorrilia.im.user.feature.common.module;

import com.lorrilia.im.user.feature.invmap.ImInvMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FavoriteBindingModule_ProvideImInvMapFragment.ImInvMapFragmentSubcomponent.class
)
public abstract class FavoriteBindingModule_ProvideImInvMapFragment {
  private FavoriteBindingModule_ProvideImInvMapFragment() {}

  /**
   * Lookup is by exact class, so a subclass of ImInvMapFragment would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ImInvMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImInvMapFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed; the fragment's dependencies come from the enclosing component.
   */
  @Subcomponent
  public interface ImInvMapFragmentSubcomponent extends AndroidInjector<ImInvMapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ImInvMapFragment> {}
  }
}
