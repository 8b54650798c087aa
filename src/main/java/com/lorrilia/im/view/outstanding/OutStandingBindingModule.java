/*
 * Lists eight fragments of the outstanding screens, one abstract method each, that get their own
 * injector. For each method there is a companion module named OutStandingBindingModule_ followed
 * by the method name, which holds the subcomponent for that method's return type; only the return
 * types decide which fragments are covered.
 */
package com.lorrilia.im.view.outstanding;

import com.lorrilia.im.view.outstanding.designated.DesignatedOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.fragment.OutStandingDetailFragment;
import com.lorrilia.im.view.outstanding.fragment.OutStandingGuideFragment;
import com.lorrilia.im.view.outstanding.fragment.OutStandingGuideIsCallFragment;
import com.lorrilia.im.view.outstanding.taxi.OutStandingCallHistoryFragment;
import com.lorrilia.im.view.outstanding.taxi.OutstandingReservationHistoryFragment;
import com.lorrilia.im.view.outstanding.taxi.TaxiOutStandingHistoryFragment;

import dagger.Module;

@Module
public abstract class OutStandingBindingModule {

    abstract OutStandingCategoryFragment providerOutStandingCategoryFragment();


    abstract OutstandingReservationHistoryFragment providerReceivableReservationHistoryFragment();

    abstract OutStandingCallHistoryFragment providerReceivableCallHistoryFragment();

    abstract OutStandingDetailFragment providerReceivableHistoryDetailFragment();


    abstract DesignatedOutStandingHistoryFragment providerDesignatedOutStandingHistoryFragment();

    /**
     * The map key in the companion module is the return type, OutStandingGuideFragment, not the
     * method name.
     */
    abstract OutStandingGuideFragment providerAccountReceivableDialogFragment();

    abstract OutStandingGuideIsCallFragment providerOutStandingGuideIsCallFragment();

    abstract TaxiOutStandingHistoryFragment providerTaxiOutStandingHistoryFragment();

}
