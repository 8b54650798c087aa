/*
 * Registers PassengerInfoFragment for injection. The module name says PassengerAddress because it
 * follows the method name; the class key and the subcomponent both use PassengerInfoFragment.
 */
package com.lorrilia.im.view.main;

import com.lorrilia.im.view.main.fragment.PassengerInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBindingModule_ProviderNewPassengerAddressFragment.PassengerInfoFragmentSubcomponent.class)
public abstract class MainBindingModule_ProviderNewPassengerAddressFragment {
  private MainBindingModule_ProviderNewPassengerAddressFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PassengerInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PassengerInfoFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent's name follows the fragment type, not the module name.
   */
  @Subcomponent
  public interface PassengerInfoFragmentSubcomponent extends AndroidInjector<PassengerInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PassengerInfoFragment> {
    }
  }
}
