/*
 * Makes MagicPassPrivateFragment injectable through dagger.android by mapping its class to the
 * builder of a child subcomponent declared by this module.
 */
package com.lorrilia.im.view.magicpass;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector factory for MagicPassPrivateFragment.
 */
@Module(subcomponents = MagicPassModule_ProvideMagicPassPrivateFragment.MagicPassPrivateFragmentSubcomponent.class)
public abstract class MagicPassModule_ProvideMagicPassPrivateFragment {
  private MagicPassModule_ProvideMagicPassPrivateFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MagicPassPrivateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MagicPassPrivateFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent that injects one MagicPassPrivateFragment: its builder receives the instance, and
   * the subcomponent's inject then fills that fragment's fields.
   */
  @Subcomponent
  public interface MagicPassPrivateFragmentSubcomponent extends AndroidInjector<MagicPassPrivateFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MagicPassPrivateFragment> {}
  }
}
