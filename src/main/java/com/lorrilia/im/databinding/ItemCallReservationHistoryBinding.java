/*
 * Holds typed references to the views of the item_call_reservation_history layout so callers reach
 * them without repeated lookups. Both inflate methods build the view tree and hand it to bind.
 * bind finds each required child by id in a fixed order and either builds the holder through the
 * private constructor or throws on the first absent view. Every reference is final and set once,
 * so a holder stays tied to the tree it was bound to, and a different tree needs its own bind
 * call. getRoot returns the outer LinearLayout, which is also exposed as
 * layoutReservationHistoryItemContainer.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

/**
 * Every public field is non-null in any instance, because bind constructs one only after all its
 * lookups have succeeded.
 */
public final class ItemCallReservationHistoryBinding implements ViewBinding {
    /**
     * The outer view of the item. It is kept private and reached through getRoot, which narrows
     * the ViewBinding return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnRate;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final ImageView ivService;

    @NonNull
    public final LinearLayout layoutDispatchTime;

    @NonNull
    public final LinearLayout layoutDrivingTime;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final ConstraintLayout layoutPayment;

    @NonNull
    public final LinearLayout layoutReservationCancel;

    /**
     * Same object as rootView. bind takes it by casting the root rather than by an id lookup, so
     * it has no null check and no missing-view message of its own.
     */
    @NonNull
    public final LinearLayout layoutReservationHistoryItemContainer;

    /**
     * Declared as a ConstraintLayout, so the view under this id in the layout must be one. A view
     * of another class makes the assignment in bind throw ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public final ConstraintLayout layoutServicePayment;

    @NonNull
    public final LinearLayout layoutServicePrice;

    @NonNull
    public final LinearLayout llGoal;

    @NonNull
    public final LinearLayout llGolf;

    @NonNull
    public final LinearLayout llReservationAirport;

    @NonNull
    public final LinearLayout llReservationGolf;

    @NonNull
    public final LinearLayout llReservationOneway;

    @NonNull
    public final LinearLayout llReservationTime;

    @NonNull
    public final LinearLayout llService;

    @NonNull
    public final LinearLayout llStart;

    @NonNull
    public final TextView reservationTypeText;

    @NonNull
    public final TextView textAmount;

    @NonNull
    public final TextView textDispatchTime;

    @NonNull
    public final TextView textDrivingTime;

    @NonNull
    public final TextView textGoalAddress;

    @NonNull
    public final TextView textPaymentService;

    @NonNull
    public final TextView textPaymentType;

    @NonNull
    public final TextView textReservationCancel;

    @NonNull
    public final TextView textServiceTipAmount;

    @NonNull
    public final TextView textStartAddress;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGolf;

    @NonNull
    public final TextView tvService;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument. It
     * only stores references and performs no lookups, so argument order must match the field list
     * exactly.
     */
    private ItemCallReservationHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRate,
            @NonNull ImageView imgMore, @NonNull ImageView ivService, @NonNull LinearLayout layoutDispatchTime,
            @NonNull LinearLayout layoutDrivingTime, @NonNull LinearLayout layoutItem,
            @NonNull ConstraintLayout layoutPayment, @NonNull LinearLayout layoutReservationCancel,
            @NonNull LinearLayout layoutReservationHistoryItemContainer,
            @NonNull ConstraintLayout layoutServicePayment, @NonNull LinearLayout layoutServicePrice,
            @NonNull LinearLayout llGoal, @NonNull LinearLayout llGolf,
            @NonNull LinearLayout llReservationAirport, @NonNull LinearLayout llReservationGolf,
            @NonNull LinearLayout llReservationOneway, @NonNull LinearLayout llReservationTime,
            @NonNull LinearLayout llService, @NonNull LinearLayout llStart,
            @NonNull TextView reservationTypeText, @NonNull TextView textAmount,
            @NonNull TextView textDispatchTime, @NonNull TextView textDrivingTime,
            @NonNull TextView textGoalAddress, @NonNull TextView textPaymentService,
            @NonNull TextView textPaymentType, @NonNull TextView textReservationCancel,
            @NonNull TextView textServiceTipAmount, @NonNull TextView textStartAddress,
            @NonNull TextView tvDate, @NonNull TextView tvGolf, @NonNull TextView tvService) {
        this.rootView = rootView;
        this.btnRate = btnRate;
        this.imgMore = imgMore;
        this.ivService = ivService;
        this.layoutDispatchTime = layoutDispatchTime;
        this.layoutDrivingTime = layoutDrivingTime;
        this.layoutItem = layoutItem;
        this.layoutPayment = layoutPayment;
        this.layoutReservationCancel = layoutReservationCancel;
        this.layoutReservationHistoryItemContainer = layoutReservationHistoryItemContainer;
        this.layoutServicePayment = layoutServicePayment;
        this.layoutServicePrice = layoutServicePrice;
        this.llGoal = llGoal;
        this.llGolf = llGolf;
        this.llReservationAirport = llReservationAirport;
        this.llReservationGolf = llReservationGolf;
        this.llReservationOneway = llReservationOneway;
        this.llReservationTime = llReservationTime;
        this.llService = llService;
        this.llStart = llStart;
        this.reservationTypeText = reservationTypeText;
        this.textAmount = textAmount;
        this.textDispatchTime = textDispatchTime;
        this.textDrivingTime = textDrivingTime;
        this.textGoalAddress = textGoalAddress;
        this.textPaymentService = textPaymentService;
        this.textPaymentType = textPaymentType;
        this.textReservationCancel = textReservationCancel;
        this.textServiceTipAmount = textServiceTipAmount;
        this.textStartAddress = textStartAddress;
        this.tvDate = tvDate;
        this.tvGolf = tvGolf;
        this.tvService = tvService;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the inflated root has no parent and takes no layout
     * params from a container.
     */
    @NonNull
    public static ItemCallReservationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params during
     * inflation, then adds the view itself when asked. attachToParent true needs a non-null
     * parent, since addView is called on it.
     */
    @NonNull
    public static ItemCallReservationHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_call_reservation_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. A missing view therefore throws while the new root is
        // already a child of the parent.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a LinearLayout holding all the listed ids among its
     * descendants, for example a view inflated elsewhere or reused by a list adapter. It never
     * returns a partly filled holder.
     */
    @NonNull
    public static ItemCallReservationHistoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Labeled block. Each failed lookup breaks out of it and skips the return, so control
        // reaches the throw with id still holding the last id tried.
        missingId: {
            id = R.id.btn_rate;
            // findChildViewById searches the root's descendants. Null means the id is absent from
            // the tree, while a view of the wrong class fails at this assignment with
            // ClassCastException instead.
            TextView btnRate = ViewBindings.findChildViewById(rootView, id);
            if (btnRate == null) {
                break missingId;
            }

            id = R.id.img_more;
            ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.iv_service;
            ImageView ivService = ViewBindings.findChildViewById(rootView, id);
            if (ivService == null) {
                break missingId;
            }

            id = R.id.layout_dispatch_time;
            LinearLayout layoutDispatchTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutDispatchTime == null) {
                break missingId;
            }

            id = R.id.layout_driving_time;
            LinearLayout layoutDrivingTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutDrivingTime == null) {
                break missingId;
            }

            id = R.id.layout_item;
            LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.layout_payment;
            ConstraintLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
            if (layoutPayment == null) {
                break missingId;
            }

            id = R.id.layout_reservation_cancel;
            LinearLayout layoutReservationCancel = ViewBindings.findChildViewById(rootView, id);
            if (layoutReservationCancel == null) {
                break missingId;
            }

            // The root is taken by cast because the child search does not cover the root itself.
            // id is not updated here, and a root that is not a LinearLayout throws
            // ClassCastException.
            LinearLayout layoutReservationHistoryItemContainer = (LinearLayout) rootView;

            id = R.id.layout_service_payment;
            ConstraintLayout layoutServicePayment = ViewBindings.findChildViewById(rootView, id);
            if (layoutServicePayment == null) {
                break missingId;
            }

            id = R.id.layout_service_price;
            LinearLayout layoutServicePrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutServicePrice == null) {
                break missingId;
            }

            id = R.id.ll_goal;
            LinearLayout llGoal = ViewBindings.findChildViewById(rootView, id);
            if (llGoal == null) {
                break missingId;
            }

            id = R.id.ll_golf;
            LinearLayout llGolf = ViewBindings.findChildViewById(rootView, id);
            if (llGolf == null) {
                break missingId;
            }

            id = R.id.ll_reservation_airport;
            LinearLayout llReservationAirport = ViewBindings.findChildViewById(rootView, id);
            if (llReservationAirport == null) {
                break missingId;
            }

            id = R.id.ll_reservation_golf;
            LinearLayout llReservationGolf = ViewBindings.findChildViewById(rootView, id);
            if (llReservationGolf == null) {
                break missingId;
            }

            id = R.id.ll_reservation_oneway;
            LinearLayout llReservationOneway = ViewBindings.findChildViewById(rootView, id);
            if (llReservationOneway == null) {
                break missingId;
            }

            id = R.id.ll_reservation_time;
            LinearLayout llReservationTime = ViewBindings.findChildViewById(rootView, id);
            if (llReservationTime == null) {
                break missingId;
            }

            id = R.id.ll_service;
            LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
            if (llService == null) {
                break missingId;
            }

            id = R.id.ll_start;
            LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
            if (llStart == null) {
                break missingId;
            }

            id = R.id.reservation_type_text;
            TextView reservationTypeText = ViewBindings.findChildViewById(rootView, id);
            if (reservationTypeText == null) {
                break missingId;
            }

            id = R.id.text_amount;
            TextView textAmount = ViewBindings.findChildViewById(rootView, id);
            if (textAmount == null) {
                break missingId;
            }

            id = R.id.text_dispatch_time;
            TextView textDispatchTime = ViewBindings.findChildViewById(rootView, id);
            if (textDispatchTime == null) {
                break missingId;
            }

            id = R.id.text_driving_time;
            TextView textDrivingTime = ViewBindings.findChildViewById(rootView, id);
            if (textDrivingTime == null) {
                break missingId;
            }

            id = R.id.text_goal_address;
            TextView textGoalAddress = ViewBindings.findChildViewById(rootView, id);
            if (textGoalAddress == null) {
                break missingId;
            }

            id = R.id.text_payment_service;
            TextView textPaymentService = ViewBindings.findChildViewById(rootView, id);
            if (textPaymentService == null) {
                break missingId;
            }

            id = R.id.text_payment_type;
            TextView textPaymentType = ViewBindings.findChildViewById(rootView, id);
            if (textPaymentType == null) {
                break missingId;
            }

            id = R.id.text_reservation_cancel;
            TextView textReservationCancel = ViewBindings.findChildViewById(rootView, id);
            if (textReservationCancel == null) {
                break missingId;
            }

            id = R.id.text_service_tip_amount;
            TextView textServiceTipAmount = ViewBindings.findChildViewById(rootView, id);
            if (textServiceTipAmount == null) {
                break missingId;
            }

            id = R.id.text_start_address;
            TextView textStartAddress = ViewBindings.findChildViewById(rootView, id);
            if (textStartAddress == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_golf;
            TextView tvGolf = ViewBindings.findChildViewById(rootView, id);
            if (tvGolf == null) {
                break missingId;
            }

            id = R.id.tv_service;
            TextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            // Reached only when all 31 lookups found a view. The root is passed twice, once as
            // rootView and once as layoutReservationHistoryItemContainer, filling the 33
            // constructor parameters.
            return new ItemCallReservationHistoryBinding((LinearLayout) rootView, btnRate, imgMore, ivService,
                    layoutDispatchTime, layoutDrivingTime, layoutItem, layoutPayment, layoutReservationCancel,
                    layoutReservationHistoryItemContainer, layoutServicePayment, layoutServicePrice, llGoal, llGolf,
                    llReservationAirport, llReservationGolf, llReservationOneway, llReservationTime, llService,
                    llStart, reservationTypeText, textAmount, textDispatchTime, textDrivingTime, textGoalAddress,
                    textPaymentService, textPaymentType, textReservationCancel, textServiceTipAmount,
                    textStartAddress, tvDate, tvGolf, tvService);
        }
        // Only the first missing id is reported, since lookups stop there. For example, if every
        // view through ll_golf is found but ll_reservation_airport is absent, id holds
        // R.id.ll_reservation_airport and getResourceName returns a name of the form
        // package:id/ll_reservation_airport.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resolved resource name rather than the raw integer id, so a
        // missing view can be matched to the layout file directly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
