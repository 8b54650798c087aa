/*
 * Lets NewCouponActivity be injected through a subcomponent that installs CouponModule. The
 * module's map entry keys that subcomponent's builder by the activity's class, where a dispatching
 * Android injector finds it.
 */
package com.lorrilia.im.di.module;

import com.lorrilia.im.view.coupon.CouponModule;
import com.lorrilia.im.view.coupon.NewCouponActivity;

import dagger.Binds;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindNewCouponActivity.NewCouponActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindNewCouponActivity {
    private ActivityBindingModule_BindNewCouponActivity() {
    }

    /**
     * Adds one entry for this class key; another binding for NewCouponActivity.class in the same
     * map would fail the graph build.
     */
    @Binds
    @ClassKey(NewCouponActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewCouponActivitySubcomponent.Builder builder);

    /**
     * CouponModule is installed here, not in the CouponActivity or CouponSelectionActivity
     * subcomponents, which list no modules.
     */
    @dagger.Subcomponent(
            modules = {CouponModule.class}
    )
    public interface NewCouponActivitySubcomponent extends AndroidInjector<NewCouponActivity> {
        @dagger.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewCouponActivity> {
        }
    }
}
