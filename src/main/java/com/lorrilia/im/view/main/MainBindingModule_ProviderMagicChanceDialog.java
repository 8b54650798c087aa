/*
 * Declares a subcomponent for MagicChanceDialog and binds its builder into the map of injector
 * factories under the MagicChanceDialog class key. A dispatching injector can then find the
 * factory by the dialog's class.
 */
package com.lorrilia.im.view.main;

import com.lorrilia.im.view.dialog.MagicChanceDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainBindingModule_ProviderMagicChanceDialog.MagicChanceDialogSubcomponent.class
)
public abstract class MainBindingModule_ProviderMagicChanceDialog {
  /**
   * Never instantiated; the module only holds declarations.
   */
  private MainBindingModule_ProviderMagicChanceDialog() {}

  @Binds
  @IntoMap
  @ClassKey(MagicChanceDialog.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(MagicChanceDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface MagicChanceDialogSubcomponent extends AndroidInjector<MagicChanceDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MagicChanceDialog> {}
  }
}
