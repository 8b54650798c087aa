/*
 * Gives CouponActivity its injector: a subcomponent with no modules of its own, whose builder is
 * put into the map of injector factories under CouponActivity.class.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.coupon.CouponActivity;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindCouponActivity.CouponActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindCouponActivity {
    private ActivityBindingModule_BindCouponActivity() {
    }

    @Binds
    @ClassKey(CouponActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponActivitySubcomponent.Builder builder);

    /**
     * Bindings come from the parent component plus the activity instance seeded by the builder.
     */
    @dagger.Subcomponent
    public interface CouponActivitySubcomponent extends AndroidInjector<CouponActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CouponActivity> {
        }
    }
}
