/*
 * Makes CarModelFragment injectable. The dispatching injector finds the subcomponent Builder under
 * CarModelFragment.class, builds the subcomponent, and uses it to fill the fragment's fields.
 */
package com.lorrilia.im.view.main;

import com.lorrilia.im.view.main.fragment.CarModelFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBindingModule_ProviderCarModelFragment.CarModelFragmentSubcomponent.class)
public abstract class MainBindingModule_ProviderCarModelFragment {
  private MainBindingModule_ProviderCarModelFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CarModelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CarModelFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent declares no modules of its own, so it can only use bindings visible from its
   * parent.
   */
  @Subcomponent
  public interface CarModelFragmentSubcomponent extends AndroidInjector<CarModelFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CarModelFragment> {
    }
  }
}
