/*
 * Registers MagicChanceInfoDialog with Dagger's Android injection. The bind method puts this
 * module's subcomponent builder into the map of AndroidInjector factories, keyed by
 * MagicChanceInfoDialog.class. Injecting a dialog of that class then looks up that key and builds
 * the nested subcomponent to fill the dialog's fields.
 */
package com.lorrilia.im.user.feature.taxi.view.module;

import com.lorrilia.im.user.feature.taxi.magic.chance.dialog.MagicChanceInfoDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TaxiModule_ProvideMagicChanceDialog.MagicChanceInfoDialogSubcomponent.class)
public abstract class TaxiModule_ProvideMagicChanceDialog {
  /**
   * The private constructor stops anyone creating an instance, because the class holds only
   * abstract bindings.
   */
  private TaxiModule_ProvideMagicChanceDialog() {}

  @Binds
  @IntoMap
  @ClassKey(MagicChanceInfoDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MagicChanceInfoDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface MagicChanceInfoDialogSubcomponent extends AndroidInjector<MagicChanceInfoDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MagicChanceInfoDialog> {}
  }
}
