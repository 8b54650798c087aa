/*
 * Declares the sixteen fragment types that can be injected under whichever component installs this
 * module. For each abstract method marked @ContributesAndroidInjector, Dagger's Android support
 * derives a nested module, as in the MainBindingModule_Provide… classes. That module holds a
 * subcomponent for the fragment and a map entry keyed by the fragment's class. A fragment whose
 * class is not listed here gets no injector from this module.
 */
package com.lorrilia.im.view.main;

import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementDetailFragment;
import com.lorrilia.im.user.feature.designated.fragment.main.DesignatedAgreementFragment;
import com.lorrilia.im.view.banner.NewBannerDialogFragment;
import com.lorrilia.im.view.base.main.MainInvMapFragment;
import com.lorrilia.im.view.main.fragment.BoardingLocationFragment;
import com.lorrilia.im.view.main.fragment.CallFragment;
import com.lorrilia.im.view.main.fragment.CarModelFragment;
import com.lorrilia.im.view.main.fragment.GoalFragment;
import com.lorrilia.im.view.main.fragment.IdleFragment;
import com.lorrilia.im.view.main.fragment.PassengerFragment;
import com.lorrilia.im.view.main.fragment.PassengerInfoFragment;
import com.lorrilia.im.view.main.fragment.PaymentFragment;
import com.lorrilia.im.view.main.fragment.ReservationFragment;
import com.lorrilia.im.view.main.fragment.RouteFragment;
import com.lorrilia.im.view.main.fragment.StartFragment;
import com.lorrilia.im.view.main.fragment.WaypointFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MainBindingModule {
    /**
     * These methods are never called. Each name only sets the name of the derived module:
     * providerNewCallFragment, for example, yields MainBindingModule_ProviderNewCallFragment for
     * CallFragment.
     */
    @ContributesAndroidInjector
    abstract StartFragment providerStartFragment();

    @ContributesAndroidInjector
    abstract IdleFragment providerIdleFragment();

    @ContributesAndroidInjector
    abstract ReservationFragment providerReservationFragment();

    @ContributesAndroidInjector
    abstract CallFragment providerNewCallFragment();

    @ContributesAndroidInjector
    abstract PassengerFragment providerNewPassengerFragment();

    @ContributesAndroidInjector
    abstract CarModelFragment providerCarModelFragment();

    @ContributesAndroidInjector
    abstract BoardingLocationFragment providerBoardingLocationFragment();

    @ContributesAndroidInjector
    abstract WaypointFragment providerWaypointFragment();

    @ContributesAndroidInjector
    abstract GoalFragment providerGoalFragment();

    @ContributesAndroidInjector
    abstract RouteFragment providerRouteFragment();

    @ContributesAndroidInjector
    abstract PaymentFragment providerPaymentFragment();

    @ContributesAndroidInjector
    abstract MainInvMapFragment providerMainInvMapFragment();

    @ContributesAndroidInjector
    abstract NewBannerDialogFragment provideNewBannerDialogFragment();

    /**
     * The method name mentions a passenger address, but the return type is PassengerInfoFragment.
     * The map key comes from the return type, so that class is the one made injectable.
     */
    @ContributesAndroidInjector
    abstract PassengerInfoFragment providerNewPassengerAddressFragment();

    /**
     * These two fragments live in the designated feature package, outside view.main. Listing them
     * here lets the same dispatching injector serve them.
     */
    @ContributesAndroidInjector
    abstract DesignatedAgreementFragment provideDesignatedAgreementFragment();

    @ContributesAndroidInjector
    abstract DesignatedAgreementDetailFragment provideDesignatedAgreementDetailFragment();
}
