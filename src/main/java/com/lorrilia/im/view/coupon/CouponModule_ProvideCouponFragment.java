/*
 * Registers a subcomponent for CouponFragment and binds that subcomponent's builder into the map
 * of AndroidInjector factories, keyed by CouponFragment.class. A dispatching injector looking up
 * that key gets this builder, which creates the subcomponent that injects the fragment.
 */
package com.lorrilia.im.view.coupon;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A container of the bindings that one would include in a component to receive
 * {@link CouponFragment}.
 */
@dagger.Module(subcomponents = CouponModule_ProvideCouponFragment.CouponFragmentSubcomponent.class)
public abstract class CouponModule_ProvideCouponFragment {
    private CouponModule_ProvideCouponFragment() {
    }

    /**
     * Map keys must be unique within a component, so binding CouponFragment.class twice there
     * fails at build time.
     */
    @Binds
    @ClassKey(CouponFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CouponFragmentSubcomponent extends AndroidInjector<CouponFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CouponFragment> {
        }
    }
}
