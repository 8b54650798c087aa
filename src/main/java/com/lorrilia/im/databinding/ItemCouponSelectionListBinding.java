/*
 * Binds the item_coupon_selection_list layout: a ConstraintLayout root with a divider, a check
 * image and seven required coupon TextViews. inflate creates the tree and always goes through
 * bind. bind resolves the nine child ids in order and breaks to one shared throw on the first
 * miss. It returns the binding only when every child is present, so all fields are set.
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

public final class ItemCouponSelectionListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is typed as plain View, so any view with id divider_line is accepted.
     */
    @NonNull
    public final View dividerLine;

    @NonNull
    public final ImageView imgCouponCheck;

    /**
     * This is the same ConstraintLayout as rootView; bind assigns the cast root rather than
     * looking it up.
     */
    @NonNull
    public final ConstraintLayout layoutItemContainer;

    @NonNull
    public final TextView textCouponAmount;

    @NonNull
    public final TextView textCouponCode;

    @NonNull
    public final TextView textCouponDesc;

    @NonNull
    public final TextView textCouponName;

    @NonNull
    public final TextView textCouponPeroid;

    @NonNull
    public final TextView textMaxDiscountAmount;

    @NonNull
    public final TextView textMinAmount;

    private ItemCouponSelectionListBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLine,
            @NonNull ImageView imgCouponCheck, @NonNull ConstraintLayout layoutItemContainer,
            @NonNull TextView textCouponAmount, @NonNull TextView textCouponCode,
            @NonNull TextView textCouponDesc, @NonNull TextView textCouponName,
            @NonNull TextView textCouponPeroid, @NonNull TextView textMaxDiscountAmount,
            @NonNull TextView textMinAmount) {
        this.rootView = rootView;
        this.dividerLine = dividerLine;
        this.imgCouponCheck = imgCouponCheck;
        this.layoutItemContainer = layoutItemContainer;
        this.textCouponAmount = textCouponAmount;
        this.textCouponCode = textCouponCode;
        this.textCouponDesc = textCouponDesc;
        this.textCouponName = textCouponName;
        this.textCouponPeroid = textCouponPeroid;
        this.textMaxDiscountAmount = textMaxDiscountAmount;
        this.textMinAmount = textMinAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponSelectionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; attaching happens only through addView below, which throws
        // NullPointerException if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.item_coupon_selection_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponSelectionListBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block to the error below, with its id in "id".
        int id;
        // A failed lookup breaks out of this block with id holding the id that was not found, and
        // the shared throw after the block reports it.
        missingId: {
            id = R.id.divider_line;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.img_coupon_check;
            // findChildViewById is generic, so a view with id img_coupon_check that is not an
            // ImageView throws ClassCastException at this assignment instead of the missing-view
            // error.
            ImageView imgCouponCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCouponCheck == null) {
                break missingId;
            }

            // The cast runs after the divider and check-image lookups. For example, with both
            // present and a LinearLayout root, bind fails here with ClassCastException, not with a
            // missing-view error.
            ConstraintLayout layoutItemContainer = (ConstraintLayout) rootView;

            id = R.id.text_coupon_amount;
            TextView textCouponAmount = ViewBindings.findChildViewById(rootView, id);
            if (textCouponAmount == null) {
                break missingId;
            }

            id = R.id.text_coupon_code;
            TextView textCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (textCouponCode == null) {
                break missingId;
            }

            id = R.id.text_coupon_desc;
            TextView textCouponDesc = ViewBindings.findChildViewById(rootView, id);
            if (textCouponDesc == null) {
                break missingId;
            }

            id = R.id.text_coupon_name;
            TextView textCouponName = ViewBindings.findChildViewById(rootView, id);
            if (textCouponName == null) {
                break missingId;
            }

            id = R.id.text_coupon_peroid;
            TextView textCouponPeroid = ViewBindings.findChildViewById(rootView, id);
            if (textCouponPeroid == null) {
                break missingId;
            }

            id = R.id.text_max_discount_amount;
            TextView textMaxDiscountAmount = ViewBindings.findChildViewById(rootView, id);
            if (textMaxDiscountAmount == null) {
                break missingId;
            }

            id = R.id.text_min_amount;
            // This is the last of the nine lookups. If only this view is absent, the eight before
            // it pass and the message names text_min_amount.
            TextView textMinAmount = ViewBindings.findChildViewById(rootView, id);
            if (textMinAmount == null) {
                break missingId;
            }

            // rootView and layoutItemContainer refer to the same object, so changes made through
            // either one affect the view that getRoot() returns.
            return new ItemCouponSelectionListBinding((ConstraintLayout) rootView, dividerLine, imgCouponCheck,
                    layoutItemContainer, textCouponAmount, textCouponCode, textCouponDesc, textCouponName,
                    textCouponPeroid, textMaxDiscountAmount, textMinAmount);
        }
        // getResourceName turns the failed numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
