/*
 * Adds MagicPassFragment's injector factory to the class-keyed map of AndroidInjector factories
 * that dagger.android's dispatching injector looks up. The map value is the builder of the nested
 * subcomponent listed in this module, so each injection request builds a new subcomponent seeded
 * with that fragment.
 */
package com.lorrilia.im.view.magicpass;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector factory for MagicPassFragment.
 */
@Module(subcomponents = MagicPassModule_ProvideMagicPassFragment.MagicPassFragmentSubcomponent.class)
public abstract class MagicPassModule_ProvideMagicPassFragment {
  private MagicPassModule_ProvideMagicPassFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MagicPassFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MagicPassFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MagicPassFragmentSubcomponent extends AndroidInjector<MagicPassFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MagicPassFragment> {}
  }
}
