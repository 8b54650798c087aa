/*
 * Makes NewBannerDialogFragment injectable. The class-keyed map entry points to a subcomponent
 * Builder that creates an injector for one dialog fragment instance.
 */
package com.lorrilia.im.view.main;

import com.lorrilia.im.view.banner.NewBannerDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBindingModule_ProvideNewBannerDialogFragment.NewBannerDialogFragmentSubcomponent.class)
public abstract class MainBindingModule_ProvideNewBannerDialogFragment {
  private MainBindingModule_ProvideNewBannerDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NewBannerDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewBannerDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NewBannerDialogFragmentSubcomponent extends AndroidInjector<NewBannerDialogFragment> {
    /**
     * The Builder adds nothing of its own and relies on AndroidInjector.Builder to take the
     * fragment instance and build the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewBannerDialogFragment> {
    }
  }
}
