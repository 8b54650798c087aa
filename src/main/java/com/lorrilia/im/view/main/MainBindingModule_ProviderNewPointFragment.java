/*
 * Registers how PointFragment gets its injector. A subcomponent for PointFragment is declared
 * here, and its builder is bound into the map of injector factories keyed by fragment class. A
 * DispatchingAndroidInjector that looks up PointFragment.class then finds this builder.
 */
package com.lorrilia.im.view.main;

import com.lorrilia.im.view.main.fragment.PointFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainBindingModule_ProviderNewPointFragment.PointFragmentSubcomponent.class)
public abstract class MainBindingModule_ProviderNewPointFragment {
  private MainBindingModule_ProviderNewPointFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PointFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PointFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PointFragmentSubcomponent extends AndroidInjector<PointFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<PointFragment> {}
  }
}
