/*
 * Registers AgeConfirmDialogFragment with dagger.android. The fragment's class is the key and the
 * nested subcomponent's builder is the value in the injector factory map, so injecting that dialog
 * builds a subcomponent for it.
 */
package com.lorrilia.im.view.user;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AgeConfirmModule_ProviderAgeConfirmDialogFragment.AgeConfirmDialogFragmentSubcomponent.class)
public abstract class AgeConfirmModule_ProviderAgeConfirmDialogFragment {
  /**
   * No instances are made; the class only carries binding declarations.
   */
  private AgeConfirmModule_ProviderAgeConfirmDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AgeConfirmDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AgeConfirmDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AgeConfirmDialogFragmentSubcomponent extends AndroidInjector<AgeConfirmDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AgeConfirmDialogFragment> {}
  }
}
