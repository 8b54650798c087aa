package com.lorrilia.im.di.component;

import com.lorrilia.im.di.module.ActivityBindingModule_BindOutStandingActivity;
import com.lorrilia.im.view.main.MainBindingModule_ProvideDesignatedAgreementDetailFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProvideDesignatedAgreementFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProvideNewBannerDialogFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderBoardingLocationFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderCarModelFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderGoalFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderIdleFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderMainInvMapFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderNewCallFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderNewPassengerAddressFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderNewPassengerFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderPaymentFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderReservationFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderRouteFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderStartFragment;
import com.lorrilia.im.view.main.MainBindingModule_ProviderWaypointFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderAccountReceivableDialogFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderOutStandingCategoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableCallHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableHistoryDetailFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderReceivableReservationHistoryFragment;
import com.lorrilia.im.view.outstanding.OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment;

import javax.inject.Provider;

/**
 * Final, so its bindings cannot be changed by subclassing. The subcomponent types nested below are
 * inner classes, so they can reach its state.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  // Subcomponent for the outstanding activity; keeps a provider for each fragment subcomponent builder.
  private final class OutStandingActivitySubcomponentImpl
      implements ActivityBindingModule_BindOutStandingActivity.OutStandingActivitySubcomponent {
    /**
     * Each instance of this non-static inner class belongs to one enclosing
     * DaggerApplicationComponent. Every field below holds a Provider rather than a builder, so
     * getting a builder waits until get() is called.
     */
    private Provider<OutStandingBindingModule_ProviderReceivableReservationHistoryFragment.OutstandingReservationHistoryFragmentSubcomponent.Builder>
        outstandingReservationHistoryFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderReceivableCallHistoryFragment.OutStandingCallHistoryFragmentSubcomponent.Builder>
        outStandingCallHistoryFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderDesignatedOutStandingHistoryFragment.DesignatedOutStandingHistoryFragmentSubcomponent.Builder>
        designatedOutStandingHistoryFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderTaxiOutStandingHistoryFragment.TaxiOutStandingHistoryFragmentSubcomponent.Builder>
        taxiOutStandingHistoryFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderReceivableHistoryDetailFragment.OutStandingDetailFragmentSubcomponent.Builder>
        outStandingDetailFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderOutStandingCategoryFragment.OutStandingCategoryFragmentSubcomponent.Builder>
        outStandingCategoryFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderAccountReceivableDialogFragment.OutStandingGuideFragmentSubcomponent.Builder>
        outStandingGuideFragmentSubcomponentBuilderProvider;

    private Provider<OutStandingBindingModule_ProviderOutStandingGuideIsCallFragment.OutStandingGuideIsCallFragmentSubcomponent.Builder>
        outStandingGuideIsCallFragmentSubcomponentBuilderProvider;

    /**
     * From here on the providers are for fragments declared in MainBindingModule, not
     * OutStandingBindingModule. Adding or removing a fragment entry in either binding module means
     * a matching field in this list.
     */
    private Provider<MainBindingModule_ProviderPaymentFragment.PaymentFragmentSubcomponent.Builder>
        paymentFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderStartFragment.StartFragmentSubcomponent.Builder>
        startFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderReservationFragment.ReservationFragmentSubcomponent.Builder>
        reservationFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderNewCallFragment.CallFragmentSubcomponent.Builder>
        callFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderNewPassengerFragment.PassengerFragmentSubcomponent.Builder>
        passengerFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderNewPassengerAddressFragment.PassengerInfoFragmentSubcomponent.Builder>
        passengerInfoFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderRouteFragment.RouteFragmentSubcomponent.Builder>
        routeFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderWaypointFragment.WaypointFragmentSubcomponent.Builder>
        waypointFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderGoalFragment.GoalFragmentSubcomponent.Builder>
        goalFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderMainInvMapFragment.MainInvMapFragmentSubcomponent.Builder>
        mainInvMapFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderIdleFragment.IdleFragmentSubcomponent.Builder>
        idleFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderCarModelFragment.CarModelFragmentSubcomponent.Builder>
        carModelFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProvideNewBannerDialogFragment.NewBannerDialogFragmentSubcomponent.Builder>
        newBannerDialogFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProviderBoardingLocationFragment.BoardingLocationFragmentSubcomponent.Builder>
        boardingLocationFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProvideDesignatedAgreementFragment.DesignatedAgreementFragmentSubcomponent.Builder>
        designatedAgreementFragmentSubcomponentBuilderProvider;

    private Provider<MainBindingModule_ProvideDesignatedAgreementDetailFragment.DesignatedAgreementDetailFragmentSubcomponent.Builder>
        designatedAgreementDetailFragmentSubcomponentBuilderProvider;

    /**
     * Private, so only code inside DaggerApplicationComponent can create this subcomponent. The
     * builder passed in is the only input initialize receives.
     */
    private OutStandingActivitySubcomponentImpl(OutStandingActivitySubcomponentBuilder builder) {

      // This is the constructor's only step. None of the provider fields is final or set where it
      // is declared, so each stays null, Java's default for references, until something assigns
      // it. Anything that reads them before initialize returns sees null.
      initialize(builder);
    }

  }
}
