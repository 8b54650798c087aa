/*
 * Dagger module that makes MainInvMapFragment injectable through dagger-android: it declares a
 * subcomponent for the fragment and places that subcomponent's builder in the injector-factory map
 * under the fragment's class.
 */
package com.lorrilia.im.view.dispatch;

import com.lorrilia.im.view.base.main.MainInvMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DispatchBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.class
)
public abstract class DispatchBindingModule_ProviderMainInvMapFragment {
  /**
   * With a private constructor, no code outside this class can create an instance.
   */
  private DispatchBindingModule_ProviderMainInvMapFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MainInvMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainInvMapFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MainInvMapFragmentSubcomponent extends AndroidInjector<MainInvMapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainInvMapFragment> {}
  }
}
