/*
 * Lets an OutStandingGuideFragment be injected: it installs a subcomponent for that fragment and
 * binds the subcomponent's Builder, keyed by OutStandingGuideFragment.class, into the map of
 * AndroidInjector factories that a dispatching injector looks up by an instance's class.
 */
package com.lorrilia.im.view.outstanding;

import com.lorrilia.im.view.outstanding.fragment.OutStandingGuideFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OutStandingBindingModule_ProviderAccountReceivableDialogFragment.OutStandingGuideFragmentSubcomponent.class)
public abstract class OutStandingBindingModule_ProviderAccountReceivableDialogFragment {
  /**
   * A private constructor, because the module holds only abstract bindings.
   */
  private OutStandingBindingModule_ProviderAccountReceivableDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OutStandingGuideFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OutStandingGuideFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface OutStandingGuideFragmentSubcomponent extends AndroidInjector<OutStandingGuideFragment> {
    /**
     * Inherits seedInstance and build from AndroidInjector.Builder; the seeded fragment is the one
     * that gets injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OutStandingGuideFragment> {}
  }
}
