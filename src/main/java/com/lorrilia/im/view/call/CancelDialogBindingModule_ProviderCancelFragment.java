/*
 * Registers a Dagger subcomponent that injects CancelDialogFragment. Its builder goes into the
 * multibound map of injector factories keyed by class, where a dispatching injector finds it by
 * the fragment's class.
 */
package com.lorrilia.im.view.call;

import com.lorrilia.im.view.call.business.CancelDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CancelDialogBindingModule_ProviderCancelFragment.CancelDialogFragmentSubcomponent.class)
public abstract class CancelDialogBindingModule_ProviderCancelFragment {
  /**
   * Private so the module is never instantiated; Dagger only reads its abstract bindings.
   */
  private CancelDialogBindingModule_ProviderCancelFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CancelDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CancelDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CancelDialogFragmentSubcomponent extends AndroidInjector<CancelDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CancelDialogFragment> {}
  }
}
