/*
 * Declares a subcomponent for WaitingFragment and binds its builder, keyed by the fragment's
 * class, into the AndroidInjector factory map, which lets dagger-android inject the fragment.
 */
package com.lorrilia.im.view.dispatch;

import com.lorrilia.im.view.dispatch.fragment.WaitingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DispatchBindingModule_ProviderWaitingFragment.WaitingFragmentSubcomponent.class
)
public abstract class DispatchBindingModule_ProviderWaitingFragment {
  private DispatchBindingModule_ProviderWaitingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WaitingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WaitingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface WaitingFragmentSubcomponent extends AndroidInjector<WaitingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WaitingFragment> {}
  }
}
