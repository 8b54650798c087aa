/*
 * Connects BusinessReservationInquiryFragment to the dagger-android dispatch map. The installed
 * subcomponent extends AndroidInjector for that fragment, and its Builder is exposed as an
 * AndroidInjector.Factory keyed by the fragment's class. Injecting the fragment goes through three
 * steps: look up the key, seed the builder with the instance, then inject through the resulting
 * subcomponent.
 */
package com.lorrilia.im.view.business;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BusinessBindingModule_ProviderBusinessReservationInquiryFragment.BusinessReservationInquiryFragmentSubcomponent.class)
public abstract class BusinessBindingModule_ProviderBusinessReservationInquiryFragment {
  /**
   * The module is never instantiated; only its annotations and abstract methods are used.
   */
  private BusinessBindingModule_ProviderBusinessReservationInquiryFragment() {}

  /**
   * The builder is returned as the wildcard factory type so that it fits the shared map of
   * injector factories.
   */
  @Binds
  @IntoMap
  @ClassKey(BusinessReservationInquiryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessReservationInquiryFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BusinessReservationInquiryFragmentSubcomponent extends AndroidInjector<BusinessReservationInquiryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BusinessReservationInquiryFragment> {}
  }
}
