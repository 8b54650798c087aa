/*
 * Wraps the inflated activity_rating_arrival layout, whose root is a MotionLayout, and exposes its
 * required child views as final fields so callers need no id lookups of their own. Both inflate
 * methods inflate the layout resource and pass the root to bind. bind resolves every child by id
 * in a fixed order and only then calls the private constructor, so a binding exists only when
 * every view was found. The root is held twice, privately for getRoot and publicly as
 * layoutContainer, and both references point to the same object. A missing id ends bind with a
 * NullPointerException that names that id's resource name.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lorrilia.im.R;
import com.lorrilia.im.view.customview.LockableScrollView;
import com.lorrilia.im.view.customview.rating.ImRatingBar;
import com.lorrilia.im.view.customview.textview.LinkTextView;

/**
 * Holds only view references and no other state. The fields never change after bind returns, but
 * the views they point to are live and callers may change them freely.
 */
public final class ActivityRatingArrivalBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same MotionLayout instance that layoutContainer holds,
     * because bind casts the root once for each.
     */
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnReject;

    /**
     * Typed as a CheckBox even though its name says button, so callers get checked state and its
     * listeners rather than a plain click.
     */
    @NonNull
    public final CheckBox buttonRatingBlockDriver;

    @NonNull
    public final ConstraintLayout clRatingBlockDriver;

    /**
     * Despite its name this is a LinearLayout, so it offers the LinearLayout API, not the
     * FrameLayout one.
     */
    @NonNull
    public final LinearLayout frameLayout;

    /**
     * Both guideline fields are typed as plain View, so only the View API is reachable through
     * them without a cast.
     */
    @NonNull
    public final View guidelineBottom;

    @NonNull
    public final View guidelineRatingItem;

    @NonNull
    public final ImageView imgCard;

    @NonNull
    public final ImageView imgDriver;

    @NonNull
    public final ImageView ivGoal;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final LinearLayout layoutBtn;

    /**
     * Not found by id: bind fills it by casting the root view. Changes made through it or through
     * getRoot() act on the same view.
     */
    @NonNull
    public final MotionLayout layoutContainer;

    @NonNull
    public final ConstraintLayout layoutDrivingInfo;

    @NonNull
    public final ConstraintLayout layoutPaymentCard;

    @NonNull
    public final ConstraintLayout layoutRating;

    @NonNull
    public final FlexboxLayout layoutRatingList;

    /**
     * Both scroll fields use the project's LockableScrollView type rather than the platform
     * ScrollView, so any locking behaviour comes from that class.
     */
    @NonNull
    public final LockableScrollView layoutScroll;

    @NonNull
    public final LockableScrollView layoutServiceTip;

    /**
     * A FlexboxLayout, so its children wrap onto new lines as space allows, as with
     * layoutRatingList.
     */
    @NonNull
    public final FlexboxLayout layoutTipAmount;

    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayout llPaymentMsg;

    /**
     * Uses the project's own ImRatingBar type, so its API is whatever that class defines, not the
     * platform RatingBar's.
     */
    @NonNull
    public final ImRatingBar ratingBar;

    /**
     * The add-card and change-card fields use LinkTextView, while the other text fields are plain
     * TextView.
     */
    @NonNull
    public final LinkTextView textAddCard;

    @NonNull
    public final TextView textArrival;

    @NonNull
    public final TextView textArrivalAddress;

    @NonNull
    public final TextView textArrivalTime;

    @NonNull
    public final TextView textCardName;

    @NonNull
    public final TextView textCardNumber;

    @NonNull
    public final LinkTextView textChangeCard;

    @NonNull
    public final TextView textDepartureAddress;

    @NonNull
    public final TextView textDepartureTime;

    @NonNull
    public final TextView textDriverName;

    @NonNull
    public final TextView textForgotRating;

    /**
     * Despite the text prefix, this field holds a LinearLayout container and not a TextView, so
     * setText is not available on it.
     */
    @NonNull
    public final LinearLayout textPaymentFail;

    @NonNull
    public final TextView textPaymentsMsg;

    @NonNull
    public final TextView textRatingSentence;

    @NonNull
    public final TextView textReceivableLink;

    @NonNull
    public final TextView textServicetipDescription;

    @NonNull
    public final TextView textServicetipTitle;

    @NonNull
    public final TextView textShouldRegister;

    @NonNull
    public final TextView textThanksForRating;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvPointFail;

    @NonNull
    public final TextView tvUserType;

    @NonNull
    public final View viewDriverBackground;

    /**
     * A ConstraintLayout container despite the view prefix, unlike viewGradientShadow, which is a
     * plain View.
     */
    @NonNull
    public final ConstraintLayout viewGradient;

    @NonNull
    public final View viewGradientShadow;

    /**
     * Only bind calls this constructor, after every lookup has succeeded. Arguments are matched by
     * position, and many neighbours share the TextView type, so reordering them still compiles but
     * wires the wrong view to a field.
     */
    private ActivityRatingArrivalBinding(@NonNull MotionLayout rootView, @NonNull Button btnNext,
            @NonNull Button btnReject, @NonNull CheckBox buttonRatingBlockDriver,
            @NonNull ConstraintLayout clRatingBlockDriver, @NonNull LinearLayout frameLayout,
            @NonNull View guidelineBottom, @NonNull View guidelineRatingItem, @NonNull ImageView imgCard,
            @NonNull ImageView imgDriver, @NonNull ImageView ivGoal, @NonNull ImageView ivStart,
            @NonNull LinearLayout layoutBtn, @NonNull MotionLayout layoutContainer,
            @NonNull ConstraintLayout layoutDrivingInfo, @NonNull ConstraintLayout layoutPaymentCard,
            @NonNull ConstraintLayout layoutRating, @NonNull FlexboxLayout layoutRatingList,
            @NonNull LockableScrollView layoutScroll, @NonNull LockableScrollView layoutServiceTip,
            @NonNull FlexboxLayout layoutTipAmount, @NonNull View line, @NonNull View line2,
            @NonNull LinearLayout llPaymentMsg, @NonNull ImRatingBar ratingBar,
            @NonNull LinkTextView textAddCard, @NonNull TextView textArrival, @NonNull TextView textArrivalAddress,
            @NonNull TextView textArrivalTime, @NonNull TextView textCardName, @NonNull TextView textCardNumber,
            @NonNull LinkTextView textChangeCard, @NonNull TextView textDepartureAddress,
            @NonNull TextView textDepartureTime, @NonNull TextView textDriverName,
            @NonNull TextView textForgotRating, @NonNull LinearLayout textPaymentFail,
            @NonNull TextView textPaymentsMsg, @NonNull TextView textRatingSentence,
            @NonNull TextView textReceivableLink, @NonNull TextView textServicetipDescription,
            @NonNull TextView textServicetipTitle, @NonNull TextView textShouldRegister,
            @NonNull TextView textThanksForRating, @NonNull TextView tvPoint, @NonNull TextView tvPointFail,
            @NonNull TextView tvUserType, @NonNull View viewDriverBackground,
            @NonNull ConstraintLayout viewGradient, @NonNull View viewGradientShadow) {
        // Stores each reference as given, with no null checks, because bind has already rejected
        // missing views.
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnReject = btnReject;
        this.buttonRatingBlockDriver = buttonRatingBlockDriver;
        this.clRatingBlockDriver = clRatingBlockDriver;
        this.frameLayout = frameLayout;
        this.guidelineBottom = guidelineBottom;
        this.guidelineRatingItem = guidelineRatingItem;
        this.imgCard = imgCard;
        this.imgDriver = imgDriver;
        this.ivGoal = ivGoal;
        this.ivStart = ivStart;
        this.layoutBtn = layoutBtn;
        this.layoutContainer = layoutContainer;
        this.layoutDrivingInfo = layoutDrivingInfo;
        this.layoutPaymentCard = layoutPaymentCard;
        this.layoutRating = layoutRating;
        this.layoutRatingList = layoutRatingList;
        this.layoutScroll = layoutScroll;
        this.layoutServiceTip = layoutServiceTip;
        this.layoutTipAmount = layoutTipAmount;
        this.line = line;
        this.line2 = line2;
        this.llPaymentMsg = llPaymentMsg;
        this.ratingBar = ratingBar;
        this.textAddCard = textAddCard;
        this.textArrival = textArrival;
        this.textArrivalAddress = textArrivalAddress;
        this.textArrivalTime = textArrivalTime;
        this.textCardName = textCardName;
        this.textCardNumber = textCardNumber;
        this.textChangeCard = textChangeCard;
        this.textDepartureAddress = textDepartureAddress;
        this.textDepartureTime = textDepartureTime;
        this.textDriverName = textDriverName;
        this.textForgotRating = textForgotRating;
        this.textPaymentFail = textPaymentFail;
        this.textPaymentsMsg = textPaymentsMsg;
        this.textRatingSentence = textRatingSentence;
        this.textReceivableLink = textReceivableLink;
        this.textServicetipDescription = textServicetipDescription;
        this.textServicetipTitle = textServicetipTitle;
        this.textShouldRegister = textShouldRegister;
        this.textThanksForRating = textThanksForRating;
        this.tvPoint = tvPoint;
        this.tvPointFail = tvPointFail;
        this.tvUserType = tvUserType;
        this.viewDriverBackground = viewDriverBackground;
        this.viewGradient = viewGradient;
        this.viewGradientShadow = viewGradientShadow;
    }

    /**
     * Satisfies the ViewBinding contract. Callers typically pass this root to setContentView or
     * return it as a fragment's view.
     */
    @Override
    @NonNull
    public MotionLayout getRoot() {
        // Always the object passed to bind, cast to MotionLayout.
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent. The root then gets no layout params from a parent
     * and is not attached anywhere.
     */
    @NonNull
    public static ActivityRatingArrivalBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false means the three-argument overload never reaches its addView
        // branch.
        return inflate(inflater, null, false);
    }

    /**
     * When parent is non-null the inflater uses it to build the root's layout params, even if
     * attachToParent is false.
     */
    @NonNull
    public static ActivityRatingArrivalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so inflate returns the layout's own root
        // rather than the parent. That keeps the value handed to bind the MotionLayout it expects.
        View root = inflater.inflate(R.layout.activity_rating_arrival, parent, false);
        // Attaching happens here instead, after inflation. If attachToParent is true while parent
        // is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before bind runs, so if a view is missing the root stays in the
        // parent even though bind throws.
        return bind(root);
    }

    /**
     * Accepts a root that was already inflated, such as one from a fragment or an include. The
     * root must be a MotionLayout, or the casts below throw ClassCastException.
     */
    @NonNull
    public static ActivityRatingArrivalBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing aborts with its id.
        int id;
        // A break from the labeled block skips the return and falls through to the throw below,
        // with id still holding the lookup that failed.
        missingId: {
            // id is set before each lookup so that, on a break, it names the view that was not
            // found. If several views are missing, only the first in this order is reported.
            id = R.id.btn_next;
            // Searches the root's descendants for the id. The result is inferred to the variable's
            // declared type, so a view of another class under this id fails with
            // ClassCastException, not a null.
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_reject;
            Button btnReject = ViewBindings.findChildViewById(rootView, id);
            if (btnReject == null) {
                break missingId;
            }

            id = R.id.button_rating_block_driver;
            CheckBox buttonRatingBlockDriver = ViewBindings.findChildViewById(rootView, id);
            if (buttonRatingBlockDriver == null) {
                break missingId;
            }

            id = R.id.cl_rating_block_driver;
            ConstraintLayout clRatingBlockDriver = ViewBindings.findChildViewById(rootView, id);
            if (clRatingBlockDriver == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.guideline_bottom;
            View guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.guideline_rating_item;
            View guidelineRatingItem = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRatingItem == null) {
                break missingId;
            }

            id = R.id.img_card;
            ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
            if (imgCard == null) {
                break missingId;
            }

            id = R.id.img_driver;
            ImageView imgDriver = ViewBindings.findChildViewById(rootView, id);
            if (imgDriver == null) {
                break missingId;
            }

            id = R.id.iv_goal;
            ImageView ivGoal = ViewBindings.findChildViewById(rootView, id);
            if (ivGoal == null) {
                break missingId;
            }

            id = R.id.iv_start;
            ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.layout_btn;
            LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtn == null) {
                break missingId;
            }

            // The root serves as layoutContainer directly, with no lookup or null check. If the
            // root is not a MotionLayout this cast throws, but only after the eleven earlier
            // lookups have passed.
            MotionLayout layoutContainer = (MotionLayout) rootView;

            // Lookups resume after the cast. Each later missing view still breaks to the same
            // handler.
            id = R.id.layout_driving_info;
            ConstraintLayout layoutDrivingInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutDrivingInfo == null) {
                break missingId;
            }

            id = R.id.layout_payment_card;
            ConstraintLayout layoutPaymentCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutPaymentCard == null) {
                break missingId;
            }

            id = R.id.layout_rating;
            ConstraintLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
            if (layoutRating == null) {
                break missingId;
            }

            id = R.id.layout_rating_list;
            FlexboxLayout layoutRatingList = ViewBindings.findChildViewById(rootView, id);
            if (layoutRatingList == null) {
                break missingId;
            }

            id = R.id.layout_scroll;
            LockableScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
            if (layoutScroll == null) {
                break missingId;
            }

            id = R.id.layout_service_tip;
            LockableScrollView layoutServiceTip = ViewBindings.findChildViewById(rootView, id);
            if (layoutServiceTip == null) {
                break missingId;
            }

            id = R.id.layout_tip_amount;
            FlexboxLayout layoutTipAmount = ViewBindings.findChildViewById(rootView, id);
            if (layoutTipAmount == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.ll_payment_msg;
            LinearLayout llPaymentMsg = ViewBindings.findChildViewById(rootView, id);
            if (llPaymentMsg == null) {
                break missingId;
            }

            // Same lookup pattern; a missing rating bar reports rating_bar in the exception
            // message.
            id = R.id.rating_bar;
            ImRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.text_add_card;
            LinkTextView textAddCard = ViewBindings.findChildViewById(rootView, id);
            if (textAddCard == null) {
                break missingId;
            }

            id = R.id.text_arrival;
            TextView textArrival = ViewBindings.findChildViewById(rootView, id);
            if (textArrival == null) {
                break missingId;
            }

            id = R.id.text_arrival_address;
            TextView textArrivalAddress = ViewBindings.findChildViewById(rootView, id);
            if (textArrivalAddress == null) {
                break missingId;
            }

            id = R.id.text_arrival_time;
            TextView textArrivalTime = ViewBindings.findChildViewById(rootView, id);
            if (textArrivalTime == null) {
                break missingId;
            }

            id = R.id.text_card_name;
            TextView textCardName = ViewBindings.findChildViewById(rootView, id);
            if (textCardName == null) {
                break missingId;
            }

            id = R.id.text_card_number;
            TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (textCardNumber == null) {
                break missingId;
            }

            id = R.id.text_change_card;
            LinkTextView textChangeCard = ViewBindings.findChildViewById(rootView, id);
            if (textChangeCard == null) {
                break missingId;
            }

            id = R.id.text_departure_address;
            TextView textDepartureAddress = ViewBindings.findChildViewById(rootView, id);
            if (textDepartureAddress == null) {
                break missingId;
            }

            id = R.id.text_departure_time;
            TextView textDepartureTime = ViewBindings.findChildViewById(rootView, id);
            if (textDepartureTime == null) {
                break missingId;
            }

            id = R.id.text_driver_name;
            TextView textDriverName = ViewBindings.findChildViewById(rootView, id);
            if (textDriverName == null) {
                break missingId;
            }

            id = R.id.text_forgot_rating;
            TextView textForgotRating = ViewBindings.findChildViewById(rootView, id);
            if (textForgotRating == null) {
                break missingId;
            }

            // Declared as a LinearLayout to match the field, so the view under this id has to be
            // one.
            id = R.id.text_payment_fail;
            LinearLayout textPaymentFail = ViewBindings.findChildViewById(rootView, id);
            if (textPaymentFail == null) {
                break missingId;
            }

            id = R.id.text_payments_msg;
            TextView textPaymentsMsg = ViewBindings.findChildViewById(rootView, id);
            if (textPaymentsMsg == null) {
                break missingId;
            }

            id = R.id.text_rating_sentence;
            TextView textRatingSentence = ViewBindings.findChildViewById(rootView, id);
            if (textRatingSentence == null) {
                break missingId;
            }

            id = R.id.text_receivable_link;
            TextView textReceivableLink = ViewBindings.findChildViewById(rootView, id);
            if (textReceivableLink == null) {
                break missingId;
            }

            id = R.id.text_servicetip_description;
            TextView textServicetipDescription = ViewBindings.findChildViewById(rootView, id);
            if (textServicetipDescription == null) {
                break missingId;
            }

            id = R.id.text_servicetip_title;
            TextView textServicetipTitle = ViewBindings.findChildViewById(rootView, id);
            if (textServicetipTitle == null) {
                break missingId;
            }

            id = R.id.text_should_register;
            TextView textShouldRegister = ViewBindings.findChildViewById(rootView, id);
            if (textShouldRegister == null) {
                break missingId;
            }

            id = R.id.text_thanks_for_rating;
            TextView textThanksForRating = ViewBindings.findChildViewById(rootView, id);
            if (textThanksForRating == null) {
                break missingId;
            }

            id = R.id.tv_point;
            TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_point_fail;
            TextView tvPointFail = ViewBindings.findChildViewById(rootView, id);
            if (tvPointFail == null) {
                break missingId;
            }

            id = R.id.tv_user_type;
            TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
            if (tvUserType == null) {
                break missingId;
            }

            id = R.id.view_driver_background;
            View viewDriverBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewDriverBackground == null) {
                break missingId;
            }

            id = R.id.view_gradient;
            ConstraintLayout viewGradient = ViewBindings.findChildViewById(rootView, id);
            if (viewGradient == null) {
                break missingId;
            }

            // This is the last lookup. Passing it means every required view is present.
            id = R.id.view_gradient_shadow;
            View viewGradientShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewGradientShadow == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The root is cast again here for
            // the private rootView field, so the argument order must match the constructor
            // exactly.
            return new ActivityRatingArrivalBinding((MotionLayout) rootView, btnNext, btnReject,
                    buttonRatingBlockDriver, clRatingBlockDriver, frameLayout, guidelineBottom,
                    guidelineRatingItem, imgCard, imgDriver, ivGoal, ivStart, layoutBtn, layoutContainer,
                    layoutDrivingInfo, layoutPaymentCard, layoutRating, layoutRatingList, layoutScroll,
                    layoutServiceTip, layoutTipAmount, line, line2, llPaymentMsg, ratingBar, textAddCard,
                    textArrival, textArrivalAddress, textArrivalTime, textCardName, textCardNumber,
                    textChangeCard, textDepartureAddress, textDepartureTime, textDriverName, textForgotRating,
                    textPaymentFail, textPaymentsMsg, textRatingSentence, textReceivableLink,
                    textServicetipDescription, textServicetipTitle, textShouldRegister, textThanksForRating,
                    tvPoint, tvPointFail, tvUserType, viewDriverBackground, viewGradient, viewGradientShadow);
        }
        // Turns the numeric id into its full resource name for the message. getResourceName throws
        // Resources.NotFoundException if the id is not in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the resource name appended, so crash logs show
        // which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
