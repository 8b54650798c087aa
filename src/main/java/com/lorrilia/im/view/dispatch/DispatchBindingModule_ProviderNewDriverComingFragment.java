/*
 * Dagger module for DriverComingFragment: it declares a subcomponent for the fragment and puts the
 * subcomponent's builder into the injector-factory map under the fragment's class, so
 * dagger-android can inject it.
 */
package com.lorrilia.im.view.dispatch;

import com.lorrilia.im.view.dispatch.fragment.DriverComingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        DispatchBindingModule_ProviderNewDriverComingFragment.DriverComingFragmentSubcomponent.class
)
public abstract class DispatchBindingModule_ProviderNewDriverComingFragment {
  /**
   * The private constructor leaves the abstract declarations as the module's only use, since no
   * code outside this class can instantiate it.
   */
  private DispatchBindingModule_ProviderNewDriverComingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DriverComingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DriverComingFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DriverComingFragmentSubcomponent extends AndroidInjector<DriverComingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DriverComingFragment> {}
  }
}
