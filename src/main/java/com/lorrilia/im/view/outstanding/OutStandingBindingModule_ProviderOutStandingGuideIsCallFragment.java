/*
 * Lets an OutStandingGuideIsCallFragment be injected: the module installs that fragment's
 * subcomponent and puts its Builder into the AndroidInjector factory map under
 * OutStandingGuideIsCallFragment.class, so a dispatching injector can find it from the fragment's
 * class.
 */
package com.lorrilia.im.view.outstanding;

import com.lorrilia.im.view.outstanding.fragment.OutStandingGuideIsCallFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment.OutStandingGuideIsCallFragmentSubcomponent.class)
public abstract class OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment {
  private OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment() {}

  /**
   * The exact class is the key, so a subclass of this fragment would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(OutStandingGuideIsCallFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OutStandingGuideIsCallFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface OutStandingGuideIsCallFragmentSubcomponent extends AndroidInjector<OutStandingGuideIsCallFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OutStandingGuideIsCallFragment> {}
  }
}
