/*
 * Makes IdleFragment injectable. Its class key leads to a subcomponent Builder, and that Builder
 * creates the injector used for one fragment instance.
 */
package com.lorrilia.im.view.main;

import com.lorrilia.im.view.main.fragment.IdleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBindingModule_ProviderIdleFragment.IdleFragmentSubcomponent.class)
public abstract class MainBindingModule_ProviderIdleFragment {
  private MainBindingModule_ProviderIdleFragment() {}

  /**
   * Two entries with the same class key in one map would clash, so IdleFragment must be registered
   * only once under a component.
   */
  @Binds
  @IntoMap
  @ClassKey(IdleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IdleFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface IdleFragmentSubcomponent extends AndroidInjector<IdleFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IdleFragment> {
    }
  }
}
