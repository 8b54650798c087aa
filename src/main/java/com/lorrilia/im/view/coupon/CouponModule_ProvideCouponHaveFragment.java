/*
 * Adds a subcomponent for CouponHaveFragment and puts its builder into the multibound map of
 * AndroidInjector factories under the CouponHaveFragment.class key. When that fragment is injected
 * through a dispatching injector, this builder produces the subcomponent that performs the
 * injection.
 */
package com.lorrilia.im.view.coupon;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A container of the bindings that one would include in a component to receive
 * {@link CouponHaveFragment}.
 */
@dagger.Module(subcomponents = CouponModule_ProvideCouponHaveFragment.CouponHaveFragmentSubcomponent.class)
public abstract class CouponModule_ProvideCouponHaveFragment {
    private CouponModule_ProvideCouponHaveFragment() {
    }

    @Binds
    @ClassKey(CouponHaveFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponHaveFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface CouponHaveFragmentSubcomponent extends AndroidInjector<CouponHaveFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CouponHaveFragment> {
        }
    }
}
