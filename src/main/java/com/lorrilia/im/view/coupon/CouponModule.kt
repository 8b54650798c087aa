/*
 * Sets up Dagger Android for the three coupon fragments; each @ContributesAndroidInjector method
 * gives a subcomponent that fills that fragment's @Inject fields, such as viewModelFactory.
 */
package com.lorrilia.im.view.coupon

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CouponModule {
    @ContributesAndroidInjector
    abstract fun provideCouponFragment(): CouponFragment

    @ContributesAndroidInjector
    abstract fun provideCouponHaveFragment(): CouponHaveFragment

    @ContributesAndroidInjector
    abstract fun provideCouponPastFragment(): CouponPastFragment
}
