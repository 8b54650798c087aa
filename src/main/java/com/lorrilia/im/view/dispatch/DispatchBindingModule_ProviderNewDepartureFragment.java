/*
 * Makes DepartureFragment injectable through dagger-android: a subcomponent is declared for the
 * fragment, and its builder is bound as the AndroidInjector factory stored under the fragment's
 * class.
 */
package com.lorrilia.im.view.dispatch;

import com.lorrilia.im.view.dispatch.fragment.DepartureFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        DispatchBindingModule_ProviderNewDepartureFragment.DepartureFragmentSubcomponent.class
)
public abstract class DispatchBindingModule_ProviderNewDepartureFragment {
  private DispatchBindingModule_ProviderNewDepartureFragment() {}

  /**
   * Binds maps the builder straight to the factory type with no method body, which works because
   * AndroidInjector.Builder is itself an AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(DepartureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DepartureFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DepartureFragmentSubcomponent extends AndroidInjector<DepartureFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DepartureFragment> {}
  }
}
