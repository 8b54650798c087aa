/*
 * Binds the item_coupon_list_unavailable layout with the same root type, fields and lookup order
 * as ItemCouponListBinding: a LinearLayout root and seven required coupon TextViews. inflate
 * creates the tree from its own layout resource and passes it to bind. bind reuses the root as
 * layoutItemContainer and checks each text id in turn. It throws on the first absent id and
 * otherwise builds the binding.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ItemCouponListUnavailableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This refers to the root LinearLayout itself; bind assigns the cast root here without a
     * lookup.
     */
    @NonNull
    public final LinearLayout layoutItemContainer;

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

    private ItemCouponListUnavailableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItemContainer,
            @NonNull TextView textCouponAmount, @NonNull TextView textCouponCode,
            @NonNull TextView textCouponDesc, @NonNull TextView textCouponName,
            @NonNull TextView textCouponPeroid, @NonNull TextView textMaxDiscountAmount,
            @NonNull TextView textMinAmount) {
        this.rootView = rootView;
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
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponListUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponListUnavailableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only this layout resource differs from ItemCouponListBinding. The ids searched below are
        // the same, so the layout must define all seven.
        View root = inflater.inflate(R.layout.item_coupon_list_unavailable, parent, false);
        // Attach is false at inflation, so attaching happens only here. A null parent with
        // attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponListUnavailableBinding bind(@NonNull View rootView) {
        // The cast happens first, so a root that is not a LinearLayout fails with
        // ClassCastException before any child is checked.
        LinearLayout layoutItemContainer = (LinearLayout) rootView;

        // Each missing child throws immediately with its resource name. The order below therefore
        // decides which id is reported when several are absent.
        int id = R.id.text_coupon_amount;
        TextView textCouponAmount = ViewBindings.findChildViewById(rootView, id);
        if (textCouponAmount == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // id is overwritten before each search, so the message after a miss always names the view
        // that was just searched for.
        id = R.id.text_coupon_code;
        TextView textCouponCode = ViewBindings.findChildViewById(rootView, id);
        if (textCouponCode == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.text_coupon_desc;
        TextView textCouponDesc = ViewBindings.findChildViewById(rootView, id);
        if (textCouponDesc == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.text_coupon_name;
        TextView textCouponName = ViewBindings.findChildViewById(rootView, id);
        if (textCouponName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.text_coupon_peroid;
        TextView textCouponPeroid = ViewBindings.findChildViewById(rootView, id);
        if (textCouponPeroid == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.text_max_discount_amount;
        TextView textMaxDiscountAmount = ViewBindings.findChildViewById(rootView, id);
        if (textMaxDiscountAmount == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // As the final check, this runs only after the six earlier texts were all found.
        id = R.id.text_min_amount;
        TextView textMinAmount = ViewBindings.findChildViewById(rootView, id);
        if (textMinAmount == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // All seven lookups succeeded, so each argument is non-null.
        return new ItemCouponListUnavailableBinding((LinearLayout) rootView, layoutItemContainer, textCouponAmount,
                textCouponCode, textCouponDesc, textCouponName, textCouponPeroid, textMaxDiscountAmount,
                textMinAmount);
    }
}
