/*
 * Binds the views of the fragment_departure layout to typed, final fields so callers can use them
 * without their own findViewById calls. Either inflate overload inflates
 * R.layout.fragment_departure and hands the new root to bind. bind looks up each required ID in a
 * fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that ID's resource. If every ID is found, bind casts the root to ScrollView and calls the
 * private constructor. The instance keeps references into one inflated view tree, and getRoot
 * returns that tree's root.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorrilia.im.R;

/**
 * Implementing ViewBinding lets code that holds any binding reach the inflated root through
 * getRoot without knowing this concrete class. Each field is final and set once in the
 * constructor, so a built binding always points at the same views.
 */
public final class FragmentDepartureBinding implements ViewBinding {

    /**
     * Root of the bound tree, typed ScrollView because bind casts the root to that class. It stays
     * private and is reached only through getRoot.
     */
    @NonNull
    private final ScrollView rootView_;

    /**
     * Like every public field below, this holds the view that bind found under the root with the
     * matching R.id. The declared type must be compatible with the class used in the layout.
     * Otherwise the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final ImageView btnGenieCall;

    @NonNull
    public final ImageView btnOverTimeTooltip;

    @NonNull
    public final ImageView btnReport;

    @NonNull
    public final ImageView ivCallIcon;

    @NonNull
    public final ImageView ivCouponIcon;

    @NonNull
    public final ImageView ivGoal;

    @NonNull
    public final ImageView ivGolf;

    @NonNull
    public final ImageView ivPaymentIcon;

    @NonNull
    public final ImageView ivPaymentIconTop;

    @NonNull
    public final ImageView ivPointIcon;

    @NonNull
    public final ImageView ivPosGoal;

    @NonNull
    public final ImageView ivStart;

    /**
     * The container fields mix LinearLayout and ConstraintLayout. Changing a container's class in
     * the layout means changing its type here, in the constructor and in bind together.
     */
    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final LinearLayout layoutTopBtn;

    @NonNull
    public final LinearLayout layoutTouchTop;

    @NonNull
    public final ConstraintLayout llCoupon;

    @NonNull
    public final ConstraintLayout llDriverInfo;

    @NonNull
    public final ConstraintLayout llDriverLocation;

    @NonNull
    public final LinearLayout llOverTime;

    @NonNull
    public final LinearLayout llPassenger;

    @NonNull
    public final ConstraintLayout llPaymentBottom;

    @NonNull
    public final ConstraintLayout llPaymentTop;

    @NonNull
    public final ConstraintLayout llPoint;

    @NonNull
    public final ConstraintLayout llPosGoal;

    @NonNull
    public final LinearLayout llPosWaypoint;

    @NonNull
    public final LinearLayout llPosWaypointPass;

    @NonNull
    public final ConstraintLayout llReservation;

    @NonNull
    public final ConstraintLayout llReservationPrev;

    /**
     * The three ShimmerFrameLayout fields come from the com.facebook.shimmer library. Nothing in
     * this class starts or stops their shimmer effect, so that is left to the code that holds the
     * binding.
     */
    @NonNull
    public final ShimmerFrameLayout sflSample1;

    @NonNull
    public final ShimmerFrameLayout sflSample2;

    @NonNull
    public final ShimmerFrameLayout sflSampleFareType;

    /**
     * Typed as FrameLayout, so any FrameLayout subclass placed in the layout under this ID passes
     * the cast in bind.
     */
    @NonNull
    public final FrameLayout swipeLayout;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAutoPayment;

    @NonNull
    public final TextView tvCallStatus;

    @NonNull
    public final TextView tvCarModel;

    @NonNull
    public final TextView tvCarType;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvCouponTt;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvDriverName;

    @NonNull
    public final TextView tvDriverNumber;

    @NonNull
    public final TextView tvGoal;

    @NonNull
    public final TextView tvGoalTime;

    @NonNull
    public final TextView tvGolf;

    @NonNull
    public final TextView tvOverTime;

    @NonNull
    public final TextView tvPassenger;

    @NonNull
    public final TextView tvPayment;

    @NonNull
    public final TextView tvPaymentName;

    @NonNull
    public final TextView tvPaymentNameTop;

    @NonNull
    public final TextView tvPaymentTop;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvPointTt;

    @NonNull
    public final TextView tvPosGoal;

    @NonNull
    public final TextView tvSflAddress;

    @NonNull
    public final TextView tvSflTime;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvTime;

    /**
     * Declared as a plain View, so any view class with this ID in the layout satisfies bind.
     * Callers get only the View methods unless they cast it themselves.
     */
    @NonNull
    public final View viewDirection;

    /**
     * Private, so bind is the only way to build an instance, and it runs only after every lookup
     * has returned non-null. That is what keeps the NonNull annotations on the fields true. The
     * parameter order must match the argument order in bind exactly. Many parameters share a type,
     * so swapping two TextViews or two ConstraintLayouts would still compile but wire the wrong
     * views to the fields.
     */
    private FragmentDepartureBinding(@NonNull ScrollView rootView,
            @NonNull ImageView btnGenieCall, @NonNull ImageView btnOverTimeTooltip,
            @NonNull ImageView btnReport, @NonNull ImageView ivCallIcon,
            @NonNull ImageView ivCouponIcon, @NonNull ImageView ivGoal, @NonNull ImageView ivGolf,
            @NonNull ImageView ivPaymentIcon, @NonNull ImageView ivPaymentIconTop,
            @NonNull ImageView ivPointIcon, @NonNull ImageView ivPosGoal,
            @NonNull ImageView ivStart, @NonNull LinearLayout layoutBottom,
            @NonNull ConstraintLayout layoutTop, @NonNull LinearLayout layoutTopBtn,
            @NonNull LinearLayout layoutTouchTop, @NonNull ConstraintLayout llCoupon,
            @NonNull ConstraintLayout llDriverInfo, @NonNull ConstraintLayout llDriverLocation,
            @NonNull LinearLayout llOverTime, @NonNull LinearLayout llPassenger,
            @NonNull ConstraintLayout llPaymentBottom, @NonNull ConstraintLayout llPaymentTop,
            @NonNull ConstraintLayout llPoint, @NonNull ConstraintLayout llPosGoal,
            @NonNull LinearLayout llPosWaypoint, @NonNull LinearLayout llPosWaypointPass,
            @NonNull ConstraintLayout llReservation, @NonNull ConstraintLayout llReservationPrev,
            @NonNull ShimmerFrameLayout sflSample1, @NonNull ShimmerFrameLayout sflSample2,
            @NonNull ShimmerFrameLayout sflSampleFareType, @NonNull FrameLayout swipeLayout,
            @NonNull TextView tvAddress, @NonNull TextView tvAutoPayment,
            @NonNull TextView tvCallStatus, @NonNull TextView tvCarModel,
            @NonNull TextView tvCarType, @NonNull TextView tvCoupon, @NonNull TextView tvCouponTt,
            @NonNull TextView tvDistance, @NonNull TextView tvDriverName,
            @NonNull TextView tvDriverNumber, @NonNull TextView tvGoal,
            @NonNull TextView tvGoalTime, @NonNull TextView tvGolf, @NonNull TextView tvOverTime,
            @NonNull TextView tvPassenger, @NonNull TextView tvPayment,
            @NonNull TextView tvPaymentName, @NonNull TextView tvPaymentNameTop,
            @NonNull TextView tvPaymentTop, @NonNull TextView tvPoint, @NonNull TextView tvPointTt,
            @NonNull TextView tvPosGoal, @NonNull TextView tvSflAddress,
            @NonNull TextView tvSflTime, @NonNull TextView tvStart, @NonNull TextView tvTime,
            @NonNull View viewDirection) {
        // No checks are made here, because bind has already rejected null views and cast the root.
        this.rootView_ = rootView;
        this.btnGenieCall = btnGenieCall;
        this.btnOverTimeTooltip = btnOverTimeTooltip;
        this.btnReport = btnReport;
        this.ivCallIcon = ivCallIcon;
        this.ivCouponIcon = ivCouponIcon;
        this.ivGoal = ivGoal;
        this.ivGolf = ivGolf;
        this.ivPaymentIcon = ivPaymentIcon;
        this.ivPaymentIconTop = ivPaymentIconTop;
        this.ivPointIcon = ivPointIcon;
        this.ivPosGoal = ivPosGoal;
        this.ivStart = ivStart;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.layoutTopBtn = layoutTopBtn;
        this.layoutTouchTop = layoutTouchTop;
        this.llCoupon = llCoupon;
        this.llDriverInfo = llDriverInfo;
        this.llDriverLocation = llDriverLocation;
        this.llOverTime = llOverTime;
        this.llPassenger = llPassenger;
        this.llPaymentBottom = llPaymentBottom;
        this.llPaymentTop = llPaymentTop;
        this.llPoint = llPoint;
        this.llPosGoal = llPosGoal;
        this.llPosWaypoint = llPosWaypoint;
        this.llPosWaypointPass = llPosWaypointPass;
        this.llReservation = llReservation;
        this.llReservationPrev = llReservationPrev;
        this.sflSample1 = sflSample1;
        this.sflSample2 = sflSample2;
        this.sflSampleFareType = sflSampleFareType;
        this.swipeLayout = swipeLayout;
        this.tvAddress = tvAddress;
        this.tvAutoPayment = tvAutoPayment;
        this.tvCallStatus = tvCallStatus;
        this.tvCarModel = tvCarModel;
        this.tvCarType = tvCarType;
        this.tvCoupon = tvCoupon;
        this.tvCouponTt = tvCouponTt;
        this.tvDistance = tvDistance;
        this.tvDriverName = tvDriverName;
        this.tvDriverNumber = tvDriverNumber;
        this.tvGoal = tvGoal;
        this.tvGoalTime = tvGoalTime;
        this.tvGolf = tvGolf;
        this.tvOverTime = tvOverTime;
        this.tvPassenger = tvPassenger;
        this.tvPayment = tvPayment;
        this.tvPaymentName = tvPaymentName;
        this.tvPaymentNameTop = tvPaymentNameTop;
        this.tvPaymentTop = tvPaymentTop;
        this.tvPoint = tvPoint;
        this.tvPointTt = tvPointTt;
        this.tvPosGoal = tvPosGoal;
        this.tvSflAddress = tvSflAddress;
        this.tvSflTime = tvSflTime;
        this.tvStart = tvStart;
        this.tvTime = tvTime;
        this.viewDirection = viewDirection;
    }

    /**
     * Covariant override: ViewBinding declares getRoot as returning View, and this one narrows the
     * return type to ScrollView so callers can use scroll methods without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView_;
    }

    /**
     * Passes a null parent with attachToParent false. Because LayoutInflater gets no parent, it
     * does not build LayoutParams from the layout root's layout_ attributes. A caller that later
     * adds the root to a container supplies the params itself.
     */
    @NonNull
    public static FragmentDepartureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a non-null parent, the parent is used only to build layout params for the root during
     * inflation. Whether the root is actually added is decided by attachToParent.
     */
    @NonNull
    public static FragmentDepartureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater returns the parent rather
        // than the inflated root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_departure, parent, false);
        // Adding the view manually keeps the returned root equal to the inflated layout root. A
        // true attachToParent with a null parent fails with a NullPointerException at addView, so
        // a parent is required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach. The lookups search only beneath the root, so
        // attaching does not change what they find.
        return bind(root);
    }

    /**
     * Can also be called directly on a view tree that was already inflated from
     * fragment_departure, as long as its root is a ScrollView and every required ID is present
     * beneath it. Calling it twice on the same tree gives two bindings that share the same views.
     */
    @NonNull
    public static FragmentDepartureBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed. The code after the block uses it to build the error message.
        int id;
        // A labeled block gives a single failure exit. Any missing view breaks out to the throw
        // after the block, and the return inside is reached only when all lookups succeed. Java
        // keeps labels in a separate namespace from variables, so the String named missingId later
        // does not clash with this label.
        missingId: {
            // Lookups run in this fixed order, and the first null ends the search. If several IDs
            // are missing, only the earliest in this order is reported. A maintainer who adds a
            // required view must add a lookup here with its null check and pass the result to the
            // constructor.
            id = R.id.btn_genie_call;
            // ViewBindings.findChildViewById searches the children of rootView and returns a
            // generic type. The cast to ImageView therefore happens at this assignment, and a
            // mismatched class throws ClassCastException here, not a NullPointerException.
            ImageView btnGenieCall = ViewBindings.findChildViewById(rootView, id);
            if (btnGenieCall == null) {
                break missingId;
            }

            id = R.id.btn_over_time_tooltip;
            ImageView btnOverTimeTooltip = ViewBindings.findChildViewById(rootView, id);
            if (btnOverTimeTooltip == null) {
                break missingId;
            }

            id = R.id.btn_report;
            ImageView btnReport = ViewBindings.findChildViewById(rootView, id);
            if (btnReport == null) {
                break missingId;
            }

            id = R.id.iv_call_icon;
            ImageView ivCallIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCallIcon == null) {
                break missingId;
            }

            id = R.id.iv_coupon_icon;
            ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponIcon == null) {
                break missingId;
            }

            id = R.id.iv_goal;
            ImageView ivGoal = ViewBindings.findChildViewById(rootView, id);
            if (ivGoal == null) {
                break missingId;
            }

            id = R.id.iv_golf;
            ImageView ivGolf = ViewBindings.findChildViewById(rootView, id);
            if (ivGolf == null) {
                break missingId;
            }

            id = R.id.iv_payment_icon;
            ImageView ivPaymentIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentIcon == null) {
                break missingId;
            }

            id = R.id.iv_payment_icon_top;
            ImageView ivPaymentIconTop = ViewBindings.findChildViewById(rootView, id);
            if (ivPaymentIconTop == null) {
                break missingId;
            }

            id = R.id.iv_point_icon;
            ImageView ivPointIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPointIcon == null) {
                break missingId;
            }

            id = R.id.iv_pos_goal;
            ImageView ivPosGoal = ViewBindings.findChildViewById(rootView, id);
            if (ivPosGoal == null) {
                break missingId;
            }

            id = R.id.iv_start;
            ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.layout_top_btn;
            LinearLayout layoutTopBtn = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopBtn == null) {
                break missingId;
            }

            id = R.id.layout_touch_top;
            LinearLayout layoutTouchTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTouchTop == null) {
                break missingId;
            }

            id = R.id.ll_coupon;
            ConstraintLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
            if (llCoupon == null) {
                break missingId;
            }

            id = R.id.ll_driver_info;
            ConstraintLayout llDriverInfo = ViewBindings.findChildViewById(rootView, id);
            if (llDriverInfo == null) {
                break missingId;
            }

            id = R.id.ll_driver_location;
            ConstraintLayout llDriverLocation = ViewBindings.findChildViewById(rootView, id);
            if (llDriverLocation == null) {
                break missingId;
            }

            id = R.id.ll_over_time;
            LinearLayout llOverTime = ViewBindings.findChildViewById(rootView, id);
            if (llOverTime == null) {
                break missingId;
            }

            id = R.id.ll_passenger;
            LinearLayout llPassenger = ViewBindings.findChildViewById(rootView, id);
            if (llPassenger == null) {
                break missingId;
            }

            id = R.id.ll_payment_bottom;
            ConstraintLayout llPaymentBottom = ViewBindings.findChildViewById(rootView, id);
            if (llPaymentBottom == null) {
                break missingId;
            }

            id = R.id.ll_payment_top;
            ConstraintLayout llPaymentTop = ViewBindings.findChildViewById(rootView, id);
            if (llPaymentTop == null) {
                break missingId;
            }

            id = R.id.ll_point;
            ConstraintLayout llPoint = ViewBindings.findChildViewById(rootView, id);
            if (llPoint == null) {
                break missingId;
            }

            id = R.id.ll_pos_goal;
            ConstraintLayout llPosGoal = ViewBindings.findChildViewById(rootView, id);
            if (llPosGoal == null) {
                break missingId;
            }

            id = R.id.ll_pos_waypoint;
            LinearLayout llPosWaypoint = ViewBindings.findChildViewById(rootView, id);
            if (llPosWaypoint == null) {
                break missingId;
            }

            id = R.id.ll_pos_waypoint_pass;
            LinearLayout llPosWaypointPass = ViewBindings.findChildViewById(rootView, id);
            if (llPosWaypointPass == null) {
                break missingId;
            }

            id = R.id.ll_reservation;
            ConstraintLayout llReservation = ViewBindings.findChildViewById(rootView, id);
            if (llReservation == null) {
                break missingId;
            }

            id = R.id.ll_reservation_prev;
            ConstraintLayout llReservationPrev = ViewBindings.findChildViewById(rootView, id);
            if (llReservationPrev == null) {
                break missingId;
            }

            // The ShimmerFrameLayout lookups fail in the same way if the layout uses a different
            // class under these IDs. That includes the case where the shimmer library's view has
            // been replaced.
            id = R.id.sfl_sample1;
            ShimmerFrameLayout sflSample1 = ViewBindings.findChildViewById(rootView, id);
            if (sflSample1 == null) {
                break missingId;
            }

            id = R.id.sfl_sample2;
            ShimmerFrameLayout sflSample2 = ViewBindings.findChildViewById(rootView, id);
            if (sflSample2 == null) {
                break missingId;
            }

            id = R.id.sfl_sample_fare_type;
            ShimmerFrameLayout sflSampleFareType = ViewBindings.findChildViewById(rootView, id);
            if (sflSampleFareType == null) {
                break missingId;
            }

            id = R.id.swipe_layout;
            FrameLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_auto_payment;
            TextView tvAutoPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoPayment == null) {
                break missingId;
            }

            id = R.id.tv_call_status;
            TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCallStatus == null) {
                break missingId;
            }

            id = R.id.tv_car_model;
            TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
            if (tvCarModel == null) {
                break missingId;
            }

            id = R.id.tv_car_type;
            TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
            if (tvCarType == null) {
                break missingId;
            }

            id = R.id.tv_coupon;
            TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tv_coupon_tt;
            TextView tvCouponTt = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTt == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_driver_name;
            TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverName == null) {
                break missingId;
            }

            id = R.id.tv_driver_number;
            TextView tvDriverNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverNumber == null) {
                break missingId;
            }

            id = R.id.tv_goal;
            TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
            if (tvGoal == null) {
                break missingId;
            }

            id = R.id.tv_goal_time;
            TextView tvGoalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvGoalTime == null) {
                break missingId;
            }

            id = R.id.tv_golf;
            TextView tvGolf = ViewBindings.findChildViewById(rootView, id);
            if (tvGolf == null) {
                break missingId;
            }

            id = R.id.tv_over_time;
            TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOverTime == null) {
                break missingId;
            }

            id = R.id.tv_passenger;
            TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
            if (tvPassenger == null) {
                break missingId;
            }

            id = R.id.tv_payment;
            TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvPayment == null) {
                break missingId;
            }

            id = R.id.tv_payment_name;
            TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentName == null) {
                break missingId;
            }

            id = R.id.tv_payment_name_top;
            TextView tvPaymentNameTop = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentNameTop == null) {
                break missingId;
            }

            id = R.id.tv_payment_top;
            TextView tvPaymentTop = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentTop == null) {
                break missingId;
            }

            id = R.id.tv_point;
            TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_point_tt;
            TextView tvPointTt = ViewBindings.findChildViewById(rootView, id);
            if (tvPointTt == null) {
                break missingId;
            }

            id = R.id.tv_pos_goal;
            TextView tvPosGoal = ViewBindings.findChildViewById(rootView, id);
            if (tvPosGoal == null) {
                break missingId;
            }

            id = R.id.tv_sfl_address;
            TextView tvSflAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvSflAddress == null) {
                break missingId;
            }

            id = R.id.tv_sfl_time;
            TextView tvSflTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSflTime == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means all sixty-one required views were
            // found.
            id = R.id.view_direction;
            View viewDirection = ViewBindings.findChildViewById(rootView, id);
            if (viewDirection == null) {
                break missingId;
            }

            // The root is cast to ScrollView only after every child lookup has succeeded. A layout
            // whose root is another class therefore passes all lookups and then fails here with a
            // ClassCastException.
            return new FragmentDepartureBinding((ScrollView) rootView, btnGenieCall,
                    btnOverTimeTooltip, btnReport, ivCallIcon, ivCouponIcon, ivGoal, ivGolf,
                    ivPaymentIcon, ivPaymentIconTop, ivPointIcon, ivPosGoal, ivStart, layoutBottom,
                    layoutTop, layoutTopBtn, layoutTouchTop, llCoupon, llDriverInfo,
                    llDriverLocation, llOverTime, llPassenger, llPaymentBottom, llPaymentTop,
                    llPoint, llPosGoal, llPosWaypoint, llPosWaypointPass, llReservation,
                    llReservationPrev, sflSample1, sflSample2, sflSampleFareType, swipeLayout,
                    tvAddress, tvAutoPayment, tvCallStatus, tvCarModel, tvCarType, tvCoupon,
                    tvCouponTt, tvDistance, tvDriverName, tvDriverNumber, tvGoal, tvGoalTime,
                    tvGolf, tvOverTime, tvPassenger, tvPayment, tvPaymentName, tvPaymentNameTop,
                    tvPaymentTop, tvPoint, tvPointTt, tvPosGoal, tvSflAddress, tvSflTime, tvStart,
                    tvTime, viewDirection);
        }
        // Reached only through a break, with id holding the failed lookup's ID. getResourceName
        // returns the full package:type/entry form. For example, a missing tv_time gives
        // com.lorrilia.im:id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown so that a required view absent from the layout fails
        // loudly at bind time, instead of leaving a null in a field marked NonNull. The message
        // appends the resource name built above, so the missing ID can be found in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
