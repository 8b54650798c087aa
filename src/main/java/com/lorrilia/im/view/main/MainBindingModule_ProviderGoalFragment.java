/*
 * Registers GoalFragment in the class-keyed injector map. Each injection request for the fragment
 * goes through the subcomponent Builder bound below.
 */
package com.lorrilia.im.view.main;

import com.lorrilia.im.view.main.fragment.GoalFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainBindingModule_ProviderGoalFragment.GoalFragmentSubcomponent.class)
public abstract class MainBindingModule_ProviderGoalFragment {
  private MainBindingModule_ProviderGoalFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GoalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GoalFragmentSubcomponent.Builder builder);

  /**
   * Declared as a subcomponent of whichever component installs this module, so GoalFragment can
   * draw on that component's bindings.
   */
  @Subcomponent
  public interface GoalFragmentSubcomponent extends AndroidInjector<GoalFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GoalFragment> {
    }
  }
}
