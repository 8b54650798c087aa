/*
 * Makes PassengerFragment injectable. The dispatching injector looks the fragment's class up in
 * the map and builds this subcomponent from the stored Builder to inject it.
 */
package com.lorrilia.im.view.main;

import com.lorrilia.im.view.main.fragment.PassengerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBindingModule_ProviderNewPassengerFragment.PassengerFragmentSubcomponent.class)
public abstract class MainBindingModule_ProviderNewPassengerFragment {
  private MainBindingModule_ProviderNewPassengerFragment() {}

  /**
   * The module's NewPassenger name comes from providerNewPassengerFragment; the binding itself is
   * keyed by PassengerFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(PassengerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PassengerFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PassengerFragmentSubcomponent extends AndroidInjector<PassengerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PassengerFragment> {
    }
  }
}
