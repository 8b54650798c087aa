/*
 * Registers an injector factory under the MviMainActivity class key. The factory builds a
 * per-activity subcomponent, and that subcomponent installs MviMainBindingModule, so fragments
 * hosted by the activity get their injectors from it.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.mvi.di.module.fragment.MviMainBindingModule;
import com.lorrilia.im.mvi.features.main.ui.MviMainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivityBindingModule_BindMviMainActivity.MviMainActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindMviMainActivity {
  private ActivityBindingModule_BindMviMainActivity() {}

  /**
   * The subcomponent builder goes into the class-keyed factory map, where it is looked up by the
   * runtime class of the activity being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(MviMainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MviMainActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      MviMainBindingModule.class,
    }
  )
  public interface MviMainActivitySubcomponent extends AndroidInjector<MviMainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MviMainActivity> {}
  }
}
