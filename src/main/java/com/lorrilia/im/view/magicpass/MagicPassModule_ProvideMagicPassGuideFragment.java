/*
 * Registers MagicPassGuideFragment in the class-keyed injector map. The key is the fragment class,
 * and the value is the nested subcomponent's builder, bound as an AndroidInjector.Factory.
 */
package com.lorrilia.im.view.magicpass;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector factory for MagicPassGuideFragment.
 */
@Module(subcomponents = MagicPassModule_ProvideMagicPassGuideFragment.MagicPassGuideFragmentSubcomponent.class)
public abstract class MagicPassModule_ProvideMagicPassGuideFragment {
  private MagicPassModule_ProvideMagicPassGuideFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MagicPassGuideFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MagicPassGuideFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MagicPassGuideFragmentSubcomponent extends AndroidInjector<MagicPassGuideFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MagicPassGuideFragment> {}
  }
}
