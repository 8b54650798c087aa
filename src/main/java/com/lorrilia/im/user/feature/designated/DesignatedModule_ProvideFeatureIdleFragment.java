/*
 * Declares injection support for DesignatedIdleFragment. The nested subcomponent injects that
 * type, and its Builder is bound into the class-keyed factory map that the dispatching injector
 * searches by runtime class.
 */
package com.lorrilia.im.user.feature.designated;

import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedIdleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DesignatedModule_ProvideFeatureIdleFragment.DesignatedIdleFragmentSubcomponent.class
)
public abstract class DesignatedModule_ProvideFeatureIdleFragment {
  /**
   * Private constructor; the module has only abstract methods.
   */
  private DesignatedModule_ProvideFeatureIdleFragment() {
  }

  /**
   * Only the exact class DesignatedIdleFragment matches this key.
   */
  @Binds
  @ClassKey(DesignatedIdleFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DesignatedIdleFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DesignatedIdleFragmentSubcomponent extends AndroidInjector<DesignatedIdleFragment> {
    /**
     * The Builder takes the fragment instance and yields the injector for it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DesignatedIdleFragment> {
    }
  }
}
