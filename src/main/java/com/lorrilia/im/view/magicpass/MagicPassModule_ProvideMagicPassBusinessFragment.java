/*
 * Declares a subcomponent for MagicPassBusinessFragment and binds its builder into a class-keyed
 * map of injector factories, from which a dispatching injector picks the factory by the fragment's
 * class.
 */
package com.lorrilia.im.view.magicpass;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector factory for MagicPassBusinessFragment.
 */
@Module(subcomponents = MagicPassModule_ProvideMagicPassBusinessFragment.MagicPassBusinessFragmentSubcomponent.class)
public abstract class MagicPassModule_ProvideMagicPassBusinessFragment {
  /**
   * Never instantiated; only its annotations and abstract binding are read.
   */
  private MagicPassModule_ProvideMagicPassBusinessFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MagicPassBusinessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MagicPassBusinessFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MagicPassBusinessFragmentSubcomponent extends AndroidInjector<MagicPassBusinessFragment> {
    /**
     * Its create(fragment) yields the subcomponent that injects that one fragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MagicPassBusinessFragment> {}
  }
}
