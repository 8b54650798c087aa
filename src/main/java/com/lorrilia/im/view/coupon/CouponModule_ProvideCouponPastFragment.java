/*
 * Declares the subcomponent used to inject CouponPastFragment and binds its builder into the
 * AndroidInjector factory map under CouponPastFragment.class. A dispatching injector resolves the
 * fragment's class to this entry, builds the subcomponent and lets it set the fragment's fields.
 */
package com.lorrilia.im.view.coupon;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A container of the bindings that one would include in a component to receive
 * {@link CouponPastFragment}.
 */
@dagger.Module(subcomponents = CouponModule_ProvideCouponPastFragment.CouponPastFragmentSubcomponent.class)
public abstract class CouponModule_ProvideCouponPastFragment {
    private CouponModule_ProvideCouponPastFragment() {
    }

    /**
     * The class key must be unique in the map of any component that installs this module.
     * Otherwise the build fails on a duplicate key.
     */
    @Binds
    @ClassKey(CouponPastFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponPastFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CouponPastFragmentSubcomponent extends AndroidInjector<CouponPastFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CouponPastFragment> {
        }
    }
}
