/*
 * Enables dagger.android injection for DesignatedLocationConfirmFragment. It declares a
 * subcomponent for the fragment and binds that subcomponent's Builder into the class-keyed map of
 * factories, which the dispatching injector consults when the fragment requests injection.
 */
package com.lorrilia.im.user.feature.designated;

import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedLocationConfirmFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DesignatedModule_ProvideFeatureLocationConfirmFragment.DesignatedLocationConfirmFragmentSubcomponent.class
)
public abstract class DesignatedModule_ProvideFeatureLocationConfirmFragment {
  /**
   * Never instantiated; all members are abstract declarations or nested types.
   */
  private DesignatedModule_ProvideFeatureLocationConfirmFragment() {
  }

  /**
   * Contributes one map entry under DesignatedLocationConfirmFragment.class; another binding for
   * that same key would be a duplicate.
   */
  @Binds
  @ClassKey(DesignatedLocationConfirmFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DesignatedLocationConfirmFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent has no modules of its own, so it resolves the fragment's fields from the
   * parent component.
   */
  @Subcomponent
  public interface DesignatedLocationConfirmFragmentSubcomponent extends AndroidInjector<DesignatedLocationConfirmFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DesignatedLocationConfirmFragment> {
    }
  }
}
