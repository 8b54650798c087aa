/*
 * Registers ten fragments with Dagger's Android injection so each can be member-injected through a
 * generated subcomponent. The class only declares bindings and is never instantiated.
 */
package com.lorrilia.im.user.feature.designated

import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedBoardingFragment
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedCallFragment
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedCallingFragment
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedDispatchFragment
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedFareFragment
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedIdleFragment
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedLocationConfirmFragment
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedPaymentFragment
import com.lorrilia.im.user.feature.invmap.ImInvMapFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Every method is abstract and annotated with ContributesAndroidInjector, so Dagger generates the
 * subcomponent and injector factory for each return type.
 */
@Module
abstract class DesignatedModule {
    /**
     * A fragment must be listed here before it can be injected; asking for injection without a
     * bound factory fails at runtime.
     */
    @ContributesAndroidInjector
    abstract fun provideDesignatedFragment(): DesignatedFragment

    @ContributesAndroidInjector
    abstract fun provideFeatureIdleFragment(): DesignatedIdleFragment

    @ContributesAndroidInjector
    abstract fun provideFeatureDesignatedCallFragment(): DesignatedCallFragment

    @ContributesAndroidInjector
    abstract fun provideFeatureDesignatedCallingFragment(): DesignatedCallingFragment

    @ContributesAndroidInjector
    abstract fun provideFeaturePaymentFragment(): DesignatedPaymentFragment

    @ContributesAndroidInjector
    abstract fun provideFeatureDesignatedFareFragment(): DesignatedFareFragment

    @ContributesAndroidInjector
    abstract fun provideFeatureLocationConfirmFragment(): DesignatedLocationConfirmFragment

    @ContributesAndroidInjector
    abstract fun provideFeatureDispatchFragment(): DesignatedDispatchFragment

    @ContributesAndroidInjector
    abstract fun provideFeatureBoardingFragment(): DesignatedBoardingFragment

    /**
     * ImInvMapFragment lives in another package, yet its injector is bound by whichever component
     * includes this module.
     */
    @ContributesAndroidInjector
    abstract fun provideImInvMapFragment(): ImInvMapFragment
}
