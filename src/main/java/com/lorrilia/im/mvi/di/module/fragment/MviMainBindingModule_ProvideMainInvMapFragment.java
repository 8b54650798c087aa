/*
 * Provides the injector for MainInvMapFragment. It is a subcomponent with no extra modules, whose
 * builder is bound into the class-keyed factory map under MainInvMapFragment.
 */
package com.lorrilia.im.mvi.di.module.fragment;

import com.lorrilia.im.view.base.main.MainInvMapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MviMainBindingModule_ProvideMainInvMapFragment.MainInvMapFragmentSubcomponent.class
)
public abstract class MviMainBindingModule_ProvideMainInvMapFragment {
  private MviMainBindingModule_ProvideMainInvMapFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MainInvMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainInvMapFragmentSubcomponent.Builder builder);

  /**
   * With no modules of its own, this subcomponent sees only bindings from its parent component.
   */
  @Subcomponent
  public interface MainInvMapFragmentSubcomponent extends AndroidInjector<MainInvMapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainInvMapFragment> {}
  }
}
