/*
 * Holds typed references to the views of the item_car_model layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind looks up each required
 * child by id in a fixed order and throws on the first absent one; otherwise it fills the final
 * fields through the private constructor. The holder includes four ShimmerFrameLayout containers
 * and one field typed only as View, alongside the text and image views. getRoot and llLayout
 * return the same ConstraintLayout.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorrilia.im.R;

/**
 * Every public field is non-null in any instance, since the only path to the constructor runs
 * through bind's null checks.
 */
public final class ItemCarModelBinding implements ViewBinding {
    /**
     * The outer ConstraintLayout, returned by getRoot and also stored as llLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ConstraintLayout fare;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivCar;

    @NonNull
    public final ImageView ivDes;

    @NonNull
    public final ImageView ivImLogo;

    @NonNull
    public final LinearLayout llFareInfo;

    @NonNull
    public final LinearLayout llFareType;

    /**
     * Same ConstraintLayout as rootView. bind obtains it by casting the root, so it can never be
     * reported missing, but a root of another class throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llLayout;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llPeek;

    @NonNull
    public final ConstraintLayout peek;

    /**
     * Declared type must match the layout. If the view under this id is not a ShimmerFrameLayout,
     * bind fails with ClassCastException at the assignment, not with the missing-view message.
     */
    @NonNull
    public final ShimmerFrameLayout sflSampleFareType;

    @NonNull
    public final ShimmerFrameLayout sflSampleFlexible;

    @NonNull
    public final ShimmerFrameLayout sflSamplePrice;

    @NonNull
    public final ShimmerFrameLayout sflTvDiscountPrice;

    @NonNull
    public final TextView tvDisEnable;

    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final TextView tvFlexible;

    @NonNull
    public final TextView tvMagicChance;

    @NonNull
    public final TextView tvMagicPass;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvReservation;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvTest;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    /**
     * Typed only as View, so whatever widget class the layout places under view_line binds without
     * a cast failure.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private constructor reached only from bind. It stores the references without further checks,
     * and its long positional parameter list must stay in the same order as the call in bind.
     */
    private ItemCarModelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout fare,
            @NonNull ImageView ivArrow, @NonNull ImageView ivCar, @NonNull ImageView ivDes,
            @NonNull ImageView ivImLogo, @NonNull LinearLayout llFareInfo, @NonNull LinearLayout llFareType,
            @NonNull ConstraintLayout llLayout, @NonNull LinearLayout llName, @NonNull LinearLayout llPeek,
            @NonNull ConstraintLayout peek, @NonNull ShimmerFrameLayout sflSampleFareType,
            @NonNull ShimmerFrameLayout sflSampleFlexible, @NonNull ShimmerFrameLayout sflSamplePrice,
            @NonNull ShimmerFrameLayout sflTvDiscountPrice, @NonNull TextView tvDisEnable,
            @NonNull TextView tvDiscountPrice, @NonNull TextView tvFlexible, @NonNull TextView tvMagicChance,
            @NonNull TextView tvMagicPass, @NonNull TextView tvName, @NonNull TextView tvPrice,
            @NonNull TextView tvReservation, @NonNull TextView tvService, @NonNull TextView tvTest,
            @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull View viewLine) {
        this.rootView = rootView;
        this.constraintLayout5 = constraintLayout5;
        this.fare = fare;
        this.ivArrow = ivArrow;
        this.ivCar = ivCar;
        this.ivDes = ivDes;
        this.ivImLogo = ivImLogo;
        this.llFareInfo = llFareInfo;
        this.llFareType = llFareType;
        this.llLayout = llLayout;
        this.llName = llName;
        this.llPeek = llPeek;
        this.peek = peek;
        this.sflSampleFareType = sflSampleFareType;
        this.sflSampleFlexible = sflSampleFlexible;
        this.sflSamplePrice = sflSamplePrice;
        this.sflTvDiscountPrice = sflTvDiscountPrice;
        this.tvDisEnable = tvDisEnable;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvFlexible = tvFlexible;
        this.tvMagicChance = tvMagicChance;
        this.tvMagicPass = tvMagicPass;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvReservation = tvReservation;
        this.tvService = tvService;
        this.tvTest = tvTest;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCarModelBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root's own layout attributes are not turned into
        // layout params and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to produce layout params here. Attaching is done
        // separately below so bind always receives the inflated root itself.
        View root = inflater.inflate(R.layout.item_car_model, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // Runs after the optional addView, so a missing view throws after the root has already
        // joined the parent.
        return bind(root);
    }

    /**
     * Works on any ConstraintLayout tree containing all the required ids, whether inflated here or
     * elsewhere. It either returns a fully populated holder or throws.
     */
    @NonNull
    public static ItemCarModelBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block, skipping the return and landing on the throw
        // below with id left at the id that failed.
        missingId: {
            id = R.id.constraintLayout5;
            // Searches the descendants of rootView. Null means the id is not in this tree.
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.fare;
            ConstraintLayout fare = ViewBindings.findChildViewById(rootView, id);
            if (fare == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_car;
            ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
            if (ivCar == null) {
                break missingId;
            }

            id = R.id.iv_des;
            ImageView ivDes = ViewBindings.findChildViewById(rootView, id);
            if (ivDes == null) {
                break missingId;
            }

            id = R.id.iv_im_logo;
            ImageView ivImLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivImLogo == null) {
                break missingId;
            }

            id = R.id.ll_fare_info;
            LinearLayout llFareInfo = ViewBindings.findChildViewById(rootView, id);
            if (llFareInfo == null) {
                break missingId;
            }

            id = R.id.ll_fare_type;
            LinearLayout llFareType = ViewBindings.findChildViewById(rootView, id);
            if (llFareType == null) {
                break missingId;
            }

            // No id lookup and no null check for the root: it is cast directly, so id keeps the
            // previous value and a non-ConstraintLayout root throws ClassCastException.
            ConstraintLayout llLayout = (ConstraintLayout) rootView;

            id = R.id.ll_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.ll_peek;
            LinearLayout llPeek = ViewBindings.findChildViewById(rootView, id);
            if (llPeek == null) {
                break missingId;
            }

            id = R.id.peek;
            ConstraintLayout peek = ViewBindings.findChildViewById(rootView, id);
            if (peek == null) {
                break missingId;
            }

            id = R.id.sfl_sample_fare_type;
            ShimmerFrameLayout sflSampleFareType = ViewBindings.findChildViewById(rootView, id);
            if (sflSampleFareType == null) {
                break missingId;
            }

            id = R.id.sfl_sample_flexible;
            ShimmerFrameLayout sflSampleFlexible = ViewBindings.findChildViewById(rootView, id);
            if (sflSampleFlexible == null) {
                break missingId;
            }

            id = R.id.sfl_sample_price;
            ShimmerFrameLayout sflSamplePrice = ViewBindings.findChildViewById(rootView, id);
            if (sflSamplePrice == null) {
                break missingId;
            }

            id = R.id.sfl_tv_discount_price;
            ShimmerFrameLayout sflTvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (sflTvDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tv_dis_enable;
            TextView tvDisEnable = ViewBindings.findChildViewById(rootView, id);
            if (tvDisEnable == null) {
                break missingId;
            }

            id = R.id.tv_discount_price;
            TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tv_flexible;
            TextView tvFlexible = ViewBindings.findChildViewById(rootView, id);
            if (tvFlexible == null) {
                break missingId;
            }

            id = R.id.tv_magic_chance;
            TextView tvMagicChance = ViewBindings.findChildViewById(rootView, id);
            if (tvMagicChance == null) {
                break missingId;
            }

            id = R.id.tv_magic_pass;
            TextView tvMagicPass = ViewBindings.findChildViewById(rootView, id);
            if (tvMagicPass == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_reservation;
            TextView tvReservation = ViewBindings.findChildViewById(rootView, id);
            if (tvReservation == null) {
                break missingId;
            }

            id = R.id.tv_service;
            TextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.tv_test;
            TextView tvTest = ViewBindings.findChildViewById(rootView, id);
            if (tvTest == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only after all 28 lookups returned views. The root is passed both as
            // rootView and as llLayout.
            return new ItemCarModelBinding((ConstraintLayout) rootView, constraintLayout5, fare, ivArrow, ivCar,
                    ivDes, ivImLogo, llFareInfo, llFareType, llLayout, llName, llPeek, peek, sflSampleFareType,
                    sflSampleFlexible, sflSamplePrice, sflTvDiscountPrice, tvDisEnable, tvDiscountPrice, tvFlexible,
                    tvMagicChance, tvMagicPass, tvName, tvPrice, tvReservation, tvService, tvTest, tvTitle, tvType,
                    viewLine);
        }
        // For example, if everything through tv_price is found but tv_reservation is absent, id is
        // R.id.tv_reservation and getResourceName gives a name of the form
        // package:id/tv_reservation. Views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returned, so a caller never gets a holder with null fields, and the
        // message names the resolved resource instead of its integer value.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
