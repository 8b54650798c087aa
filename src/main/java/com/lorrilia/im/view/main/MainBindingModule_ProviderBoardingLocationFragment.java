/*
 * Adds BoardingLocationFragment to the class-keyed injector map. The map value is a Builder for a
 * subcomponent that, once built, injects a single BoardingLocationFragment.
 */
package com.lorrilia.im.view.main;

import com.lorrilia.im.view.main.fragment.BoardingLocationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBindingModule_ProviderBoardingLocationFragment.BoardingLocationFragmentSubcomponent.class)
public abstract class MainBindingModule_ProviderBoardingLocationFragment {
  private MainBindingModule_ProviderBoardingLocationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BoardingLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BoardingLocationFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BoardingLocationFragmentSubcomponent extends AndroidInjector<BoardingLocationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BoardingLocationFragment> {
    }
  }
}
