/*
 * Declares one injectable fragment type per abstract method. Each @ContributesAndroidInjector has
 * dagger-android create a subcomponent and register it under the fragment's class, so the
 * dispatching injector can inject that fragment. A fragment missing from this list cannot be
 * injected that way.
 */
package com.lorrilia.im.view.business;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class BusinessBindingModule {

    @ContributesAndroidInjector
    abstract BusinessViewPagerFragment providerBusinessViewPagerFragment();

    @ContributesAndroidInjector
    abstract BusinessGuideFragment providerBusinessGuideFragment();

    @ContributesAndroidInjector
    abstract BusinessReservationIntroFragment providerBusinessReservationIntroFragment();

    @ContributesAndroidInjector
    abstract BusinessJoinInquiryFragment providerBusinessJoinInquiryFragment();

    @ContributesAndroidInjector
    abstract BusinessReservationInquiryFragment providerBusinessReservationInquiryFragment();
}
