/*
 * Wraps an inflated pay-info layout in a holder with a typed, non-null reference to each required
 * child view, so callers set text and visibility through fields instead of repeated ID lookups.
 * Both inflate overloads end in bind. bind looks up every view by its R.id constant and calls the
 * private constructor only when all of them are present. The first ID that is not found stops the
 * lookups and is reported in a NullPointerException. The divider child is wrapped in its own
 * nested binding rather than stored as a plain view.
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
 * The constructor is private, so instances come only from bind, reached through the inflate
 * overloads or called directly; every public field is final and set once, which ties a binding to
 * the view tree it was made from.
 */
public final class IncludeDetailPayInfoBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it stays private and is handed out through getRoot, which
     * returns the top-level view of this tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields come in groups, such as a ConstraintLayout row with its title and text views; they
     * are final and marked non-null, so any of them can be used without a null check once bind has
     * returned.
     */
    @NonNull
    public final ConstraintLayout callFeeLayout;

    @NonNull
    public final TextView callFeeText;

    @NonNull
    public final TextView callFeeTitle;

    @NonNull
    public final ConstraintLayout cancelFeeLayout;

    @NonNull
    public final TextView cancelFeeText;

    @NonNull
    public final TextView cancelFeeTitle;

    @NonNull
    public final ConstraintLayout couponDescLayout;

    @NonNull
    public final TextView couponDescText;

    @NonNull
    public final TextView couponDescTitle;

    @NonNull
    public final ImageView imgNaverPay;

    @NonNull
    public final ImageView imgTossPay;

    @NonNull
    public final ImageView ivBusinessIcon;

    /**
     * Unlike the other fields, this holds a binding for a nested layout, built in bind from the
     * view found under R.id.line_layout; that layout's own views are reached through it.
     */
    @NonNull
    public final IncludeLineGrayBinding lineLayout;

    @NonNull
    public final ConstraintLayout pointUseLayout;

    @NonNull
    public final TextView pointUseText;

    @NonNull
    public final TextView pointUseTitle;

    @NonNull
    public final ConstraintLayout taxyPayLayout;

    @NonNull
    public final TextView taxyPayTitle;

    @NonNull
    public final TextView textPayDate;

    @NonNull
    public final TextView textPaymentTitle;

    @NonNull
    public final TextView textPaymentType;

    @NonNull
    public final TextView textTaxyPay;

    @NonNull
    public final TextView textTtPayDate;

    @NonNull
    public final ConstraintLayout tollPayLayout;

    @NonNull
    public final TextView tollPayText;

    @NonNull
    public final TextView tollPayTitle;

    @NonNull
    public final TextView totalPayText;

    @NonNull
    public final ConstraintLayout totalPaymentLayout;

    @NonNull
    public final TextView totalPaymentTitle;

    @NonNull
    public final TextView tvMagicPassText;

    @NonNull
    public final TextView tvTitlePayType;

    @NonNull
    public final TextView txtSavePointAmount;

    /**
     * Only bind calls this, passing arguments in the same order as these parameters; many
     * parameters share the TextView type, so a swapped pair would still compile, and the order
     * must be matched field by field whenever a view is added or removed.
     */
    private IncludeDetailPayInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout callFeeLayout, @NonNull TextView callFeeText,
            @NonNull TextView callFeeTitle, @NonNull ConstraintLayout cancelFeeLayout,
            @NonNull TextView cancelFeeText, @NonNull TextView cancelFeeTitle,
            @NonNull ConstraintLayout couponDescLayout, @NonNull TextView couponDescText,
            @NonNull TextView couponDescTitle, @NonNull ImageView imgNaverPay,
            @NonNull ImageView imgTossPay, @NonNull ImageView ivBusinessIcon,
            @NonNull IncludeLineGrayBinding lineLayout,
            @NonNull ConstraintLayout pointUseLayout, @NonNull TextView pointUseText,
            @NonNull TextView pointUseTitle, @NonNull ConstraintLayout taxyPayLayout,
            @NonNull TextView taxyPayTitle, @NonNull TextView textPayDate,
            @NonNull TextView textPaymentTitle, @NonNull TextView textPaymentType,
            @NonNull TextView textTaxyPay, @NonNull TextView textTtPayDate,
            @NonNull ConstraintLayout tollPayLayout, @NonNull TextView tollPayText,
            @NonNull TextView tollPayTitle, @NonNull TextView totalPayText,
            @NonNull ConstraintLayout totalPaymentLayout, @NonNull TextView totalPaymentTitle,
            @NonNull TextView tvMagicPassText, @NonNull TextView tvTitlePayType,
            @NonNull TextView txtSavePointAmount) {
        this.rootView = rootView;
        this.callFeeLayout = callFeeLayout;
        this.callFeeText = callFeeText;
        this.callFeeTitle = callFeeTitle;
        this.cancelFeeLayout = cancelFeeLayout;
        this.cancelFeeText = cancelFeeText;
        this.cancelFeeTitle = cancelFeeTitle;
        this.couponDescLayout = couponDescLayout;
        this.couponDescText = couponDescText;
        this.couponDescTitle = couponDescTitle;
        this.imgNaverPay = imgNaverPay;
        this.imgTossPay = imgTossPay;
        this.ivBusinessIcon = ivBusinessIcon;
        this.lineLayout = lineLayout;
        this.pointUseLayout = pointUseLayout;
        this.pointUseText = pointUseText;
        this.pointUseTitle = pointUseTitle;
        this.taxyPayLayout = taxyPayLayout;
        this.taxyPayTitle = taxyPayTitle;
        this.textPayDate = textPayDate;
        this.textPaymentTitle = textPaymentTitle;
        this.textPaymentType = textPaymentType;
        this.textTaxyPay = textTaxyPay;
        this.textTtPayDate = textTtPayDate;
        this.tollPayLayout = tollPayLayout;
        this.tollPayText = tollPayText;
        this.tollPayTitle = tollPayTitle;
        this.totalPayText = totalPayText;
        this.totalPaymentLayout = totalPaymentLayout;
        this.totalPaymentTitle = totalPaymentTitle;
        this.tvMagicPassText = tvMagicPassText;
        this.tvTitlePayType = tvTitlePayType;
        this.txtSavePointAmount = txtSavePointAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received, already cast to ConstraintLayout, so callers can
        // add it to a container or show it directly.
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params generated from a container; the
     * caller places getRoot() wherever it is needed.
     */
    public static IncludeDetailPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, because addView is then called
     * on it directly.
     */
    public static IncludeDetailPayInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for the root from the
        // parent's type without attaching it, and it returns the inflated root rather than the
        // parent, so bind below always gets the layout's own top view.
        View root = inflater.inflate(R.layout.include_detail_pay_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if it throws, the inflated root has already been added to
        // parent.
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, provided it is a ConstraintLayout with every
     * required ID below it; lookups run in a fixed order and stop at the first missing view, so
     * when several are absent only the first in this order is named.
     */
    public static IncludeDetailPayInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        // Labeled block: each successful lookup falls through to the next, and a break skips the
        // return, so control reaches the error reporting after the block with id still holding the
        // ID of the failed lookup.
        missingId: {
            id = R.id.call_fee_layout;
            // findChildViewById searches the root's descendants, not the root itself, and gives
            // null when nothing matches; the view type comes from the assigned variable, so a view
            // of another class under this ID fails with ClassCastException here instead.
            ConstraintLayout callFeeLayout = ViewBindings.findChildViewById(rootView, id);
            if (callFeeLayout == null) {
                break missingId;
            }

            id = R.id.call_fee_text;
            TextView callFeeText = ViewBindings.findChildViewById(rootView, id);
            if (callFeeText == null) {
                break missingId;
            }

            id = R.id.call_fee_title;
            TextView callFeeTitle = ViewBindings.findChildViewById(rootView, id);
            if (callFeeTitle == null) {
                break missingId;
            }

            id = R.id.cancel_fee_layout;
            ConstraintLayout cancelFeeLayout = ViewBindings.findChildViewById(rootView, id);
            if (cancelFeeLayout == null) {
                break missingId;
            }

            id = R.id.cancel_fee_text;
            TextView cancelFeeText = ViewBindings.findChildViewById(rootView, id);
            if (cancelFeeText == null) {
                break missingId;
            }

            id = R.id.cancel_fee_title;
            TextView cancelFeeTitle = ViewBindings.findChildViewById(rootView, id);
            if (cancelFeeTitle == null) {
                break missingId;
            }

            id = R.id.coupon_desc_layout;
            ConstraintLayout couponDescLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponDescLayout == null) {
                break missingId;
            }

            id = R.id.coupon_desc_text;
            TextView couponDescText = ViewBindings.findChildViewById(rootView, id);
            if (couponDescText == null) {
                break missingId;
            }

            id = R.id.coupon_desc_title;
            TextView couponDescTitle = ViewBindings.findChildViewById(rootView, id);
            if (couponDescTitle == null) {
                break missingId;
            }

            id = R.id.img_naver_pay;
            ImageView imgNaverPay = ViewBindings.findChildViewById(rootView, id);
            if (imgNaverPay == null) {
                break missingId;
            }

            id = R.id.img_toss_pay;
            ImageView imgTossPay = ViewBindings.findChildViewById(rootView, id);
            if (imgTossPay == null) {
                break missingId;
            }

            id = R.id.iv_business_icon;
            ImageView ivBusinessIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBusinessIcon == null) {
                break missingId;
            }

            id = R.id.line_layout;
            // Kept as a plain View; the null check runs before it goes to
            // IncludeLineGrayBinding.bind, and the field stores that call's result rather than
            // this view.
            View lineLayout = ViewBindings.findChildViewById(rootView, id);
            if (lineLayout == null) {
                break missingId;
            }
            // Built before the remaining lookups, so anything this nested bind throws comes out
            // ahead of the checks on later IDs such as point_use_layout.
            IncludeLineGrayBinding binding_lineLayout = IncludeLineGrayBinding.bind(lineLayout);

            id = R.id.point_use_layout;
            ConstraintLayout pointUseLayout = ViewBindings.findChildViewById(rootView, id);
            if (pointUseLayout == null) {
                break missingId;
            }

            id = R.id.point_use_text;
            TextView pointUseText = ViewBindings.findChildViewById(rootView, id);
            if (pointUseText == null) {
                break missingId;
            }

            id = R.id.point_use_title;
            TextView pointUseTitle = ViewBindings.findChildViewById(rootView, id);
            if (pointUseTitle == null) {
                break missingId;
            }

            id = R.id.taxy_pay_layout;
            ConstraintLayout taxyPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (taxyPayLayout == null) {
                break missingId;
            }

            id = R.id.taxy_pay_title;
            TextView taxyPayTitle = ViewBindings.findChildViewById(rootView, id);
            if (taxyPayTitle == null) {
                break missingId;
            }

            id = R.id.text_pay_date;
            TextView textPayDate = ViewBindings.findChildViewById(rootView, id);
            if (textPayDate == null) {
                break missingId;
            }

            id = R.id.text_payment_title;
            TextView textPaymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (textPaymentTitle == null) {
                break missingId;
            }

            id = R.id.text_payment_type;
            TextView textPaymentType = ViewBindings.findChildViewById(rootView, id);
            if (textPaymentType == null) {
                break missingId;
            }

            id = R.id.text_taxy_pay;
            TextView textTaxyPay = ViewBindings.findChildViewById(rootView, id);
            if (textTaxyPay == null) {
                break missingId;
            }

            id = R.id.text_tt_pay_date;
            TextView textTtPayDate = ViewBindings.findChildViewById(rootView, id);
            if (textTtPayDate == null) {
                break missingId;
            }

            id = R.id.toll_pay_layout;
            ConstraintLayout tollPayLayout = ViewBindings.findChildViewById(rootView, id);
            if (tollPayLayout == null) {
                break missingId;
            }

            id = R.id.toll_pay_text;
            TextView tollPayText = ViewBindings.findChildViewById(rootView, id);
            if (tollPayText == null) {
                break missingId;
            }

            id = R.id.toll_pay_title;
            TextView tollPayTitle = ViewBindings.findChildViewById(rootView, id);
            if (tollPayTitle == null) {
                break missingId;
            }

            id = R.id.total_pay_text;
            TextView totalPayText = ViewBindings.findChildViewById(rootView, id);
            if (totalPayText == null) {
                break missingId;
            }

            id = R.id.total_payment_layout;
            ConstraintLayout totalPaymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (totalPaymentLayout == null) {
                break missingId;
            }

            id = R.id.total_payment_title;
            TextView totalPaymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (totalPaymentTitle == null) {
                break missingId;
            }

            id = R.id.tv_magic_pass_text;
            TextView tvMagicPassText = ViewBindings.findChildViewById(rootView, id);
            if (tvMagicPassText == null) {
                break missingId;
            }

            id = R.id.tv_title_pay_type;
            TextView tvTitlePayType = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePayType == null) {
                break missingId;
            }

            id = R.id.txt_save_point_amount;
            TextView txtSavePointAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtSavePointAmount == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast requires the layout's top element
            // to be a ConstraintLayout, otherwise a ClassCastException is thrown rather than the
            // missing-view error.
            return new IncludeDetailPayInfoBinding((ConstraintLayout) rootView, callFeeLayout,
                    callFeeText, callFeeTitle, cancelFeeLayout, cancelFeeText, cancelFeeTitle,
                    couponDescLayout, couponDescText, couponDescTitle, imgNaverPay, imgTossPay,
                    ivBusinessIcon, binding_lineLayout, pointUseLayout, pointUseText, pointUseTitle,
                    taxyPayLayout, taxyPayTitle, textPayDate, textPaymentTitle, textPaymentType,
                    textTaxyPay, textTtPayDate, tollPayLayout, tollPayText, tollPayTitle,
                    totalPayText, totalPaymentLayout, totalPaymentTitle, tvMagicPassText,
                    tvTitlePayType, txtSavePointAmount);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message shows a readable name instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with cancel_fee_text absent, the first four lookups succeed, the fifth breaks
        // out of the block, and the message ends in id/cancel_fee_text; NullPointerException is
        // the type thrown even though no null was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
