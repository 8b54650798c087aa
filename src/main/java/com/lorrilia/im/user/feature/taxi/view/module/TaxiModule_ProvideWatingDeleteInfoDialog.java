/*
 * Registers WaitCancelDialog with Dagger's Android injection. The bind method stores this module's
 * subcomponent builder in the class-keyed map of AndroidInjector factories under
 * WaitCancelDialog.class. Injecting that dialog builds the nested subcomponent declared below.
 */
package com.lorrilia.im.user.feature.taxi.view.module;

import com.lorrilia.im.user.feature.taxi.wait.cancel.dialog.WaitCancelDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TaxiModule_ProvideWatingDeleteInfoDialog.WaitCancelDialogSubcomponent.class)
public abstract class TaxiModule_ProvideWatingDeleteInfoDialog {
  private TaxiModule_ProvideWatingDeleteInfoDialog() {}

  @Binds
  @IntoMap
  @ClassKey(WaitCancelDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WaitCancelDialogSubcomponent.Builder builder);

  /**
   * The subcomponent is listed in the module's subcomponents attribute so its Builder can be bound
   * above.
   */
  @Subcomponent
  public interface WaitCancelDialogSubcomponent extends AndroidInjector<WaitCancelDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WaitCancelDialog> {}
  }
}
