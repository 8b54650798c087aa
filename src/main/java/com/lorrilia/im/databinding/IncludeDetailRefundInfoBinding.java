/*
 * Holds typed references to the views of an inflated refund-info layout, so callers can fill in
 * amounts, titles and icons directly. Inflation goes through bind, which checks each required ID
 * in turn before the private constructor stores the views. A missing ID halts binding and is named
 * in a NullPointerException.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

/**
 * Every field is final and non-null, and the only way to get an instance is bind, so holding a
 * binding means all of these views were found.
 */
public final class IncludeDetailRefundInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    /**
     * The image views are required just like the text views, so a layout that drops one of them
     * fails in bind.
     */
    @NonNull
    public final ImageView imgNaverPayRefund;

    @NonNull
    public final ImageView imgTossPayRefund;

    @NonNull
    public final ImageView ivBusinessIconRefund;

    @NonNull
    public final TextView refundInfoTitle;

    @NonNull
    public final TextView textPaymentAmount;

    @NonNull
    public final TextView textRefundAmount;

    @NonNull
    public final TextView textRefundWay;

    @NonNull
    public final TextView textServiceTipWayTitle;

    @NonNull
    public final TextView textTitlePaymentAmount;

    @NonNull
    public final TextView textTitleRefundAmount;

    /**
     * Argument order in bind must match these parameters one for one; most of them are TextView,
     * so a mix-up would compile and put the wrong view in a field.
     */
    private IncludeDetailRefundInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imgNaverPayRefund,
            @NonNull ImageView imgTossPayRefund, @NonNull ImageView ivBusinessIconRefund,
            @NonNull TextView refundInfoTitle, @NonNull TextView textPaymentAmount,
            @NonNull TextView textRefundAmount, @NonNull TextView textRefundWay,
            @NonNull TextView textServiceTipWayTitle, @NonNull TextView textTitlePaymentAmount,
            @NonNull TextView textTitleRefundAmount) {
        this.rootView = rootView;
        this.constraintLayout2 = constraintLayout2;
        this.imgNaverPayRefund = imgNaverPayRefund;
        this.imgTossPayRefund = imgTossPayRefund;
        this.ivBusinessIconRefund = ivBusinessIconRefund;
        this.refundInfoTitle = refundInfoTitle;
        this.textPaymentAmount = textPaymentAmount;
        this.textRefundAmount = textRefundAmount;
        this.textRefundWay = textRefundWay;
        this.textServiceTipWayTitle = textServiceTipWayTitle;
        this.textTitlePaymentAmount = textTitlePaymentAmount;
        this.textTitleRefundAmount = textTitleRefundAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is involved, so the root's layout params are not set from a container until the
     * caller adds getRoot() somewhere.
     */
    public static IncludeDetailRefundInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since parent.addView is called on it without
     * a check.
     */
    public static IncludeDetailRefundInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflated root, not parent, is returned and
        // bound; attaching happens on the next lines if requested.
        View root = inflater.inflate(R.layout.include_detail_refund_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view passed in must be a ConstraintLayout with all required IDs among its descendants;
     * lookups stop at the first gap, so only one missing ID is reported per call.
     */
    public static IncludeDetailRefundInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Any break leaves the block without reaching the return, falling through to the error
        // reporting below with id set to the view that was not found.
        missingId: {
            id = R.id.constraintLayout2;
            // A null from findChildViewById means the ID is not under the root; a view of a
            // different class under the ID fails with ClassCastException at this assignment
            // instead.
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.img_naver_pay_refund;
            ImageView imgNaverPayRefund = ViewBindings.findChildViewById(rootView, id);
            if (imgNaverPayRefund == null) {
                break missingId;
            }

            id = R.id.img_toss_pay_refund;
            ImageView imgTossPayRefund = ViewBindings.findChildViewById(rootView, id);
            if (imgTossPayRefund == null) {
                break missingId;
            }

            id = R.id.iv_business_icon_refund;
            ImageView ivBusinessIconRefund = ViewBindings.findChildViewById(rootView, id);
            if (ivBusinessIconRefund == null) {
                break missingId;
            }

            id = R.id.refund_info_title;
            TextView refundInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (refundInfoTitle == null) {
                break missingId;
            }

            id = R.id.text_payment_amount;
            TextView textPaymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (textPaymentAmount == null) {
                break missingId;
            }

            id = R.id.text_refund_amount;
            TextView textRefundAmount = ViewBindings.findChildViewById(rootView, id);
            if (textRefundAmount == null) {
                break missingId;
            }

            id = R.id.text_refund_way;
            TextView textRefundWay = ViewBindings.findChildViewById(rootView, id);
            if (textRefundWay == null) {
                break missingId;
            }

            id = R.id.text_service_tip_way_title;
            TextView textServiceTipWayTitle = ViewBindings.findChildViewById(rootView, id);
            if (textServiceTipWayTitle == null) {
                break missingId;
            }

            id = R.id.text_title_payment_amount;
            TextView textTitlePaymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (textTitlePaymentAmount == null) {
                break missingId;
            }

            id = R.id.text_title_refund_amount;
            TextView textTitleRefundAmount = ViewBindings.findChildViewById(rootView, id);
            if (textTitleRefundAmount == null) {
                break missingId;
            }

            // Runs only after every lookup succeeded; if the root is not a ConstraintLayout, this
            // cast throws ClassCastException rather than the missing-view error.
            return new IncludeDetailRefundInfoBinding((ConstraintLayout) rootView, constraintLayout2,
                    imgNaverPayRefund, imgTossPayRefund, ivBusinessIconRefund, refundInfoTitle,
                    textPaymentAmount, textRefundAmount, textRefundWay, textServiceTipWayTitle,
                    textTitlePaymentAmount, textTitleRefundAmount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with text_refund_amount absent, six lookups succeed, the seventh breaks, and
        // getResourceName yields a name ending in id/text_refund_amount for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
