/*
 * Lists the fragments and dialog fragments of the reservation screens that take part in
 * per-fragment injection, as abstract methods that declare only a return type. Each method name
 * matches one ReservationBindingModule_Provider module in this package. That module binds the
 * returned type's injector factory into a map keyed by class.
 */
package com.lorrilia.im.view.reservation;

import com.lorrilia.im.view.reservation.dialogfragment.ReservationCancelCompleteDialogFragment;
import com.lorrilia.im.view.reservation.dialogfragment.ReservationCancelConfirmDialogFragment;
import com.lorrilia.im.view.reservation.dialogfragment.ReservationCancelTimingFailDialogFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationArrivedFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationCancelBeforeCallFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationCancelByAdminFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationCancelByDispatchFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationCancelByDriverFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationCancelByPayment;
import com.lorrilia.im.view.reservation.fragment.ReservationCancelInfoFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationCancelNoShowByDriverFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationCancelReasonFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationDescFragment;
import com.lorrilia.im.view.reservation.fragment.ReservationNoBoardingFragment;

import dagger.Module;

/**
 * All methods are abstract with no bodies, and the class cannot be instantiated directly; only its
 * method signatures carry information.
 */
@Module
public abstract class ReservationBindingModule {

    abstract ReservationDescFragment providerReservationDescFragment();

    abstract ReservationArrivedFragment providerReservationArrivedFragment();

    /**
     * The name and the return type differ: this method returns ReservationCancelInfoFragment, and
     * its companion module is ReservationBindingModule_ProviderReservationHistoryCancelFragment.
     */
    abstract ReservationCancelInfoFragment providerReservationHistoryCancelFragment();

    /**
     * Returns ReservationCancelReasonFragment; its companion module takes the name
     * ProviderCancelReservationFragment from this method, not from the type.
     */
    abstract ReservationCancelReasonFragment providerCancelReservationFragment();

    abstract ReservationCancelBeforeCallFragment providerReservationCancelCallFragment();

    abstract ReservationCancelByDispatchFragment providerReservationCancelByDispatchFragment();

    abstract ReservationCancelByDriverFragment providerReservationCancelByDriverFragment();


    abstract ReservationCancelByPayment providerReservationCancelByPayment();

    abstract ReservationCancelNoShowByDriverFragment providerReservationCancelNoShowByDriverFragment();

    abstract ReservationCancelByAdminFragment providerReservationAdminCancelFragment();

    abstract ReservationNoBoardingFragment providerNoBoardingReservationFragment();

    abstract ReservationCancelConfirmDialogFragment providerReservationCancelConfirmDialogFragment();

    /**
     * Named for a fail dialog but returns ReservationCancelCompleteDialogFragment; the companion
     * module keys its entry on that type, so the type and not the name decides which dialog is
     * covered.
     */
    abstract ReservationCancelCompleteDialogFragment providerReservationCancelFailDialogFragment();

    abstract ReservationCancelTimingFailDialogFragment providerReservationCancelTimingFailDialogFragment();
}
