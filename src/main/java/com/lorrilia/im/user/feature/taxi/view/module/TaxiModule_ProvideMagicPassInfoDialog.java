package com.lorrilia.im.user.feature.taxi.view.module;

import com.lorrilia.im.user.feature.taxi.magic.pass.dialog.MagicPassInfoDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TaxiModule_ProvideMagicPassInfoDialog.MagicPassInfoDialogSubcomponent.class)
public abstract class TaxiModule_ProvideMagicPassInfoDialog {
  private TaxiModule_ProvideMagicPassInfoDialog() {}

  /**
   * The key must match the dialog's runtime class exactly, or the lookup finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MagicPassInfoDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MagicPassInfoDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface MagicPassInfoDialogSubcomponent extends AndroidInjector<MagicPassInfoDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MagicPassInfoDialog> {}
  }
}
