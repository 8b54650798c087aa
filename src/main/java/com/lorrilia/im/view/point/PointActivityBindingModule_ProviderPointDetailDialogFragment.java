/*
 * Makes PointDetailDialogFragment injectable through DispatchingAndroidInjector. It declares a
 * subcomponent that injects that dialog fragment and binds the subcomponent's builder into the
 * injector factory map under the fragment's class.
 */
package com.lorrilia.im.view.point;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PointActivityBindingModule_ProviderPointDetailDialogFragment.PointDetailDialogFragmentSubcomponent.class
)
public abstract class PointActivityBindingModule_ProviderPointDetailDialogFragment {
  /**
   * Blocks instantiation; the module contributes only bindings.
   */
  private PointActivityBindingModule_ProviderPointDetailDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PointDetailDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PointDetailDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PointDetailDialogFragmentSubcomponent extends AndroidInjector<PointDetailDialogFragment> {
    /**
     * Extends AndroidInjector.Builder, which seeds the dialog fragment into the subcomponent
     * before building it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PointDetailDialogFragment> {
    }
  }
}
