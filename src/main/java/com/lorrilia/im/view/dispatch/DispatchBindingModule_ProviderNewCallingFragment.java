/*
 * Dagger module that declares a subcomponent for CallingFragment and binds its builder into the
 * class-keyed map of AndroidInjector factories, so dagger-android can inject that fragment.
 */
package com.lorrilia.im.view.dispatch;

import com.lorrilia.im.view.dispatch.fragment.CallingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DispatchBindingModule_ProviderNewCallingFragment.CallingFragmentSubcomponent.class
)
public abstract class DispatchBindingModule_ProviderNewCallingFragment {
  private DispatchBindingModule_ProviderNewCallingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CallingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CallingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CallingFragmentSubcomponent extends AndroidInjector<CallingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CallingFragment> {}
  }
}
