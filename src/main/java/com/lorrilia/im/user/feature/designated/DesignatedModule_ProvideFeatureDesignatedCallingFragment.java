/*
 * Wires injection for DesignatedCallingFragment. The nested subcomponent injects that fragment
 * type, and the @Binds method exposes its Builder as an AndroidInjector.Factory in the map keyed
 * by class, so the dispatching injector can create the subcomponent on demand.
 */
package com.lorrilia.im.user.feature.designated;

import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedCallingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DesignatedModule_ProvideFeatureDesignatedCallingFragment.DesignatedCallingFragmentSubcomponent.class
)
public abstract class DesignatedModule_ProvideFeatureDesignatedCallingFragment {
  /**
   * Blocks instantiation; Dagger reads only the annotations and abstract methods of this module.
   */
  private DesignatedModule_ProvideFeatureDesignatedCallingFragment() {
  }

  /**
   * The Builder is upcast to AndroidInjector.Factory<?> so it fits the shared map's value type.
   */
  @Binds
  @ClassKey(DesignatedCallingFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DesignatedCallingFragmentSubcomponent.Builder builder);

  /**
   * One subcomponent instance is built for each injection request routed to this fragment type.
   */
  @Subcomponent
  public interface DesignatedCallingFragmentSubcomponent extends AndroidInjector<DesignatedCallingFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DesignatedCallingFragment> {
    }
  }
}
