/*
 * Registers MainInvMapFragment, from the base.main package, in the class-keyed injector map. A
 * subcomponent Builder stored under that class produces the injector for each fragment instance.
 */
package com.lorrilia.im.view.main;

import com.lorrilia.im.view.base.main.MainInvMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.class)
public abstract class MainBindingModule_ProviderMainInvMapFragment {
  private MainBindingModule_ProviderMainInvMapFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MainInvMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainInvMapFragmentSubcomponent.Builder builder);

  /**
   * The injected type is MainInvMapFragment exactly, so the map key and this generic argument must
   * name the same class.
   */
  @Subcomponent
  public interface MainInvMapFragmentSubcomponent extends AndroidInjector<MainInvMapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainInvMapFragment> {
    }
  }
}
