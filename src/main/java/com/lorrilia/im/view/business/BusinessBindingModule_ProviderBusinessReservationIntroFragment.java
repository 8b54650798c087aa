/*
 * Lets BusinessReservationIntroFragment receive injection through dagger-android. The module
 * installs the fragment's subcomponent and binds that subcomponent's Builder into the map of
 * injector factories under the fragment class. The dispatching injector reads the map by the
 * fragment's class, seeds the builder with the instance and injects through the built
 * subcomponent.
 */
package com.lorrilia.im.view.business;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BusinessBindingModule_ProviderBusinessReservationIntroFragment.BusinessReservationIntroFragmentSubcomponent.class)
public abstract class BusinessBindingModule_ProviderBusinessReservationIntroFragment {
  /**
   * The constructor is private because nothing needs an instance of this abstract module.
   */
  private BusinessBindingModule_ProviderBusinessReservationIntroFragment() {}

  /**
   * The map key has to name the fragment class itself, because lookup is by the instance's class.
   */
  @Binds
  @IntoMap
  @ClassKey(BusinessReservationIntroFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessReservationIntroFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent extends AndroidInjector for this fragment, so its inject method runs the
   * fragment's members injection.
   */
  @Subcomponent
  public interface BusinessReservationIntroFragmentSubcomponent extends AndroidInjector<BusinessReservationIntroFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BusinessReservationIntroFragment> {}
  }
}
