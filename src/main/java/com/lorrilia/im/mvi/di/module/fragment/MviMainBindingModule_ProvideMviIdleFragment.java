/*
 * Provides the injector for MviIdleFragment. Its subcomponent builder is bound into the
 * class-keyed factory map under MviIdleFragment, so a dispatcher finds it by the fragment's class.
 */
package com.lorrilia.im.mvi.di.module.fragment;

import com.lorrilia.im.mvi.features.main.ui.fragment.MviIdleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MviMainBindingModule_ProvideMviIdleFragment.MviIdleFragmentSubcomponent.class
)
public abstract class MviMainBindingModule_ProvideMviIdleFragment {
  private MviMainBindingModule_ProvideMviIdleFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MviIdleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MviIdleFragmentSubcomponent.Builder builder);

  /**
   * This subcomponent installs no modules, so every dependency of MviIdleFragment must come from
   * the parent component.
   */
  @Subcomponent
  public interface MviIdleFragmentSubcomponent extends AndroidInjector<MviIdleFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MviIdleFragment> {}
  }
}
