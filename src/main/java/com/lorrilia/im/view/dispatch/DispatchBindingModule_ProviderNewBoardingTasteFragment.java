/*
 * Lets BoardingTasteFragment be injected through dagger-android by declaring a subcomponent for it
 * and binding that subcomponent's builder as the fragment's AndroidInjector factory.
 */
package com.lorrilia.im.view.dispatch;

import com.lorrilia.im.view.dispatch.fragment.BoardingTasteFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        DispatchBindingModule_ProviderNewBoardingTasteFragment.BoardingTasteFragmentSubcomponent.class
)
public abstract class DispatchBindingModule_ProviderNewBoardingTasteFragment {
  private DispatchBindingModule_ProviderNewBoardingTasteFragment() {}

  /**
   * The ClassKey is the map key: injecting a BoardingTasteFragment looks up this builder by the
   * fragment's class, and a second binding under the same key would clash.
   */
  @Binds
  @IntoMap
  @ClassKey(BoardingTasteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BoardingTasteFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BoardingTasteFragmentSubcomponent extends AndroidInjector<BoardingTasteFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BoardingTasteFragment> {}
  }
}
