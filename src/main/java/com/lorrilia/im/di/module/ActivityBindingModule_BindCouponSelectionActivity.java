/*
 * Registers CouponSelectionActivity for injection by pairing its class key with the builder of a
 * dedicated subcomponent that has no modules, so the activity is injected from the parent graph.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.coupon.CouponSelectionActivity;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindCouponSelectionActivity.CouponSelectionActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCouponSelectionActivity {
    private ActivityBindingModule_BindCouponSelectionActivity() {
    }

    /**
     * Provided as a map entry rather than a direct binding, so a single dispatching injector can
     * serve every activity registered this way.
     */
    @Binds
    @ClassKey(CouponSelectionActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponSelectionActivitySubcomponent.Builder builder);

    @dagger.Subcomponent
    public interface CouponSelectionActivitySubcomponent extends AndroidInjector<CouponSelectionActivity> {
        /**
         * Extending AndroidInjector.Builder makes this builder an AndroidInjector.Factory, which
         * matches the bound type.
         */
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CouponSelectionActivity> {
        }
    }
}
