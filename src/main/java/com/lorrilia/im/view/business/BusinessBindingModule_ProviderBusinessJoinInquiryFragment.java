/*
 * Makes BusinessJoinInquiryFragment injectable through dagger-android. The subcomponent below is
 * declared on this module, and its Builder goes into the injector-factory map under the fragment
 * class. When that fragment asks to be injected, the builder for its class is seeded with the
 * instance, built, and used to inject it.
 */
package com.lorrilia.im.view.business;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BusinessBindingModule_ProviderBusinessJoinInquiryFragment.BusinessJoinInquiryFragmentSubcomponent.class)
public abstract class BusinessBindingModule_ProviderBusinessJoinInquiryFragment {
  /**
   * The constructor stays private because the module carries only abstract binding declarations.
   */
  private BusinessBindingModule_ProviderBusinessJoinInquiryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BusinessJoinInquiryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BusinessJoinInquiryFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BusinessJoinInquiryFragmentSubcomponent extends AndroidInjector<BusinessJoinInquiryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BusinessJoinInquiryFragment> {}
  }
}
