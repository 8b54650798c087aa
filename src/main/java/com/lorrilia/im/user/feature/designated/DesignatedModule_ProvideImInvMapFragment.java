/*
 * Registers an injector for ImInvMapFragment with Dagger's Android injection: the nested
 * subcomponent builder is bound into a map keyed by the fragment's class, so a request to inject
 * that fragment reaches this subcomponent.
 */
package com.lorrilia.im.user.feature.designated;

import com.lorrilia.im.user.feature.invmap.ImInvMapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DesignatedModule_ProvideImInvMapFragment.ImInvMapFragmentSubcomponent.class)
public abstract class DesignatedModule_ProvideImInvMapFragment {

    private DesignatedModule_ProvideImInvMapFragment() {}

    /**
     * This binding is allowed because AndroidInjector.Builder implements AndroidInjector.Factory,
     * so the builder itself can be the map value.
     */
    @Binds
    @IntoMap
    @ClassKey(ImInvMapFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImInvMapFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ImInvMapFragmentSubcomponent extends AndroidInjector<ImInvMapFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ImInvMapFragment> {
        }
    }
}
