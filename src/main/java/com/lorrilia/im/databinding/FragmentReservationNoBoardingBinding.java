/*
 * Gives typed access to the views of the fragment_reservation_no_boarding layout, whose root must
 * be a ConstraintLayout. Both inflate overloads inflate that layout and hand its root to bind, and
 * bind can also be called directly on a tree that was inflated elsewhere. bind looks up each
 * required child by id in a fixed order and builds an instance only once every lookup has found a
 * view, so every public field of a built instance refers to a real view. The first id that finds
 * nothing stops the lookups and ends in a NullPointerException that names that id's resource.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

/**
 * Implements ViewBinding so that code accepting any binding can reach the layout through getRoot.
 * An instance holds the looked-up views and nothing else, and its fields never change after
 * construction.
 */
public final class FragmentReservationNoBoardingBinding implements ViewBinding {
    /**
     * The ConstraintLayout at the top of the inflated tree; it is the same object that
     * layoutContainer holds.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like the other public view fields, this is never null on a built instance, because bind
     * throws before construction when its lookup fails.
     */
    @NonNull
    public final LinearLayout addViewContainerWaypoint;

    @NonNull
    public final ImageButton btnCallDriver;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final LinearLayout btnPolicy;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final ImageView imgDriver;

    /**
     * Not looked up by id: bind passes the cast root view here, so this field and getRoot return
     * the same object.
     */
    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final LinearLayout layoutDriverBox;

    @NonNull
    public final ConstraintLayout layoutGreeting;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ConstraintLayout llDriver;

    @NonNull
    public final ConstraintLayout llInfo;

    @NonNull
    public final ScrollView scrollView3;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView tvCarNumber;

    @NonNull
    public final TextView tvCarType;

    @NonNull
    public final TextView tvCarTypeText;

    @NonNull
    public final TextView tvCarTypeTt;

    @NonNull
    public final TextView tvCont2;

    @NonNull
    public final TextView tvDriverName;

    @NonNull
    public final TextView tvGoal;

    @NonNull
    public final TextView tvGoalTt;

    @NonNull
    public final TextView tvGolf;

    @NonNull
    public final TextView tvGolfTt;

    @NonNull
    public final TextView tvGreetingMsg;

    @NonNull
    public final TextView tvNoShowTt;

    @NonNull
    public final TextView tvReservationCancelRuleCheck;

    @NonNull
    public final TextView tvReservationType;

    @NonNull
    public final TextView tvReservationTypeTt;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvStartTt;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeTt;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null;
     * the constructor itself stores the arguments without checks. The argument order must match
     * the call in bind, because many parameters share a type and a swap would still compile.
     */
    private FragmentReservationNoBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addViewContainerWaypoint, @NonNull ImageButton btnCallDriver, @NonNull Button btnConfirm, @NonNull LinearLayout btnPolicy, @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView imgDriver, @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayout layoutDriverBox, @NonNull ConstraintLayout layoutGreeting, @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout llDriver, @NonNull ConstraintLayout llInfo, @NonNull ScrollView scrollView3, @NonNull TextView textTitle, @NonNull TextView tvCarNumber, @NonNull TextView tvCarType, @NonNull TextView tvCarTypeText, @NonNull TextView tvCarTypeTt, @NonNull TextView tvCont2, @NonNull TextView tvDriverName, @NonNull TextView tvGoal, @NonNull TextView tvGoalTt, @NonNull TextView tvGolf, @NonNull TextView tvGolfTt, @NonNull TextView tvGreetingMsg, @NonNull TextView tvNoShowTt, @NonNull TextView tvReservationCancelRuleCheck, @NonNull TextView tvReservationType, @NonNull TextView tvReservationTypeTt, @NonNull TextView tvStart, @NonNull TextView tvStartTt, @NonNull TextView tvTime, @NonNull TextView tvTimeTt, @NonNull TextView tvTitle, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.addViewContainerWaypoint = addViewContainerWaypoint;
        this.btnCallDriver = btnCallDriver;
        this.btnConfirm = btnConfirm;
        this.btnPolicy = btnPolicy;
        this.constraintLayout6 = constraintLayout6;
        this.imgDriver = imgDriver;
        this.layoutContainer = layoutContainer;
        this.layoutDriverBox = layoutDriverBox;
        this.layoutGreeting = layoutGreeting;
        this.linearLayout = linearLayout;
        this.llDriver = llDriver;
        this.llInfo = llInfo;
        this.scrollView3 = scrollView3;
        this.textTitle = textTitle;
        this.tvCarNumber = tvCarNumber;
        this.tvCarType = tvCarType;
        this.tvCarTypeText = tvCarTypeText;
        this.tvCarTypeTt = tvCarTypeTt;
        this.tvCont2 = tvCont2;
        this.tvDriverName = tvDriverName;
        this.tvGoal = tvGoal;
        this.tvGoalTt = tvGoalTt;
        this.tvGolf = tvGolf;
        this.tvGolfTt = tvGolfTt;
        this.tvGreetingMsg = tvGreetingMsg;
        this.tvNoShowTt = tvNoShowTt;
        this.tvReservationCancelRuleCheck = tvReservationCancelRuleCheck;
        this.tvReservationType = tvReservationType;
        this.tvReservationTypeTt = tvReservationTypeTt;
        this.tvStart = tvStart;
        this.tvStartTt = tvStartTt;
        this.tvTime = tvTime;
        this.tvTimeTt = tvTimeTt;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    /**
     * Returns the top of the inflated tree, typed as ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes are not
     * turned into layout parameters until some container adds the view.
     */
    @NonNull
    public static FragmentReservationNoBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReservationNoBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout parameters from
        // the parent's type while still returning the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_reservation_no_boarding, parent, false);
        // Attaching by hand after inflation, instead of asking the inflater to attach, keeps root
        // pointing at the layout's top view, which is what bind needs as its argument.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree inflated from this layout, including one inflated outside inflate, as long
     * as its root is a ConstraintLayout and every required id is present beneath it. A root of
     * another type ends in a ClassCastException rather than the missing-id exception.
     */
    @NonNull
    public static FragmentReservationNoBoardingBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the exception below; only the final return leaves the block with a result.
        missingId: {
            id = R.id.add_view_container_waypoint;
            // The lookup searches the tree under rootView and yields null when no view carries the
            // id. The found view is cast to the declared type on assignment, so a view of another
            // class at this id throws ClassCastException.
            LinearLayout addViewContainerWaypoint = ViewBindings.findChildViewById(rootView, id);
            if (addViewContainerWaypoint == null) {
                break missingId;
            }

            id = R.id.btn_call_driver;
            ImageButton btnCallDriver = ViewBindings.findChildViewById(rootView, id);
            if (btnCallDriver == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_policy;
            LinearLayout btnPolicy = ViewBindings.findChildViewById(rootView, id);
            if (btnPolicy == null) {
                break missingId;
            }

            id = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = R.id.img_driver;
            ImageView imgDriver = ViewBindings.findChildViewById(rootView, id);
            if (imgDriver == null) {
                break missingId;
            }

            // The root is cast here instead of being found by id, and the cast value becomes
            // layoutContainer. Because this cast runs before the remaining lookups, a wrong root
            // type fails even if later ids are missing.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.layout_driver_box;
            LinearLayout layoutDriverBox = ViewBindings.findChildViewById(rootView, id);
            if (layoutDriverBox == null) {
                break missingId;
            }

            id = R.id.layout_greeting;
            ConstraintLayout layoutGreeting = ViewBindings.findChildViewById(rootView, id);
            if (layoutGreeting == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.ll_driver;
            ConstraintLayout llDriver = ViewBindings.findChildViewById(rootView, id);
            if (llDriver == null) {
                break missingId;
            }

            id = R.id.ll_info;
            ConstraintLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.scrollView3;
            ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView3 == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.tv_car_number;
            TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNumber == null) {
                break missingId;
            }

            id = R.id.tv_car_type;
            TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
            if (tvCarType == null) {
                break missingId;
            }

            id = R.id.tv_car_type_text;
            TextView tvCarTypeText = ViewBindings.findChildViewById(rootView, id);
            if (tvCarTypeText == null) {
                break missingId;
            }

            id = R.id.tv_car_type_tt;
            TextView tvCarTypeTt = ViewBindings.findChildViewById(rootView, id);
            if (tvCarTypeTt == null) {
                break missingId;
            }

            id = R.id.tv_cont2;
            TextView tvCont2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCont2 == null) {
                break missingId;
            }

            id = R.id.tv_driver_name;
            TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
            if (tvDriverName == null) {
                break missingId;
            }

            id = R.id.tv_goal;
            TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
            if (tvGoal == null) {
                break missingId;
            }

            id = R.id.tv_goal_tt;
            TextView tvGoalTt = ViewBindings.findChildViewById(rootView, id);
            if (tvGoalTt == null) {
                break missingId;
            }

            id = R.id.tv_golf;
            TextView tvGolf = ViewBindings.findChildViewById(rootView, id);
            if (tvGolf == null) {
                break missingId;
            }

            id = R.id.tv_golf_tt;
            TextView tvGolfTt = ViewBindings.findChildViewById(rootView, id);
            if (tvGolfTt == null) {
                break missingId;
            }

            id = R.id.tv_greeting_msg;
            TextView tvGreetingMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvGreetingMsg == null) {
                break missingId;
            }

            id = R.id.tv_no_show_tt;
            TextView tvNoShowTt = ViewBindings.findChildViewById(rootView, id);
            if (tvNoShowTt == null) {
                break missingId;
            }

            id = R.id.tv_reservation_cancel_rule_check;
            TextView tvReservationCancelRuleCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvReservationCancelRuleCheck == null) {
                break missingId;
            }

            id = R.id.tv_reservation_type;
            TextView tvReservationType = ViewBindings.findChildViewById(rootView, id);
            if (tvReservationType == null) {
                break missingId;
            }

            id = R.id.tv_reservation_type_tt;
            TextView tvReservationTypeTt = ViewBindings.findChildViewById(rootView, id);
            if (tvReservationTypeTt == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_start_tt;
            TextView tvStartTt = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTt == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_tt;
            TextView tvTimeTt = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTt == null) {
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

            // The root is cast a second time for the rootView argument, while the earlier cast
            // value fills the layoutContainer slot, so both fields refer to one view.
            return new FragmentReservationNoBoardingBinding((ConstraintLayout) rootView, addViewContainerWaypoint, btnCallDriver, btnConfirm, btnPolicy, constraintLayout6, imgDriver, constraintLayout, layoutDriverBox, layoutGreeting, linearLayout, llDriver, llInfo, scrollView3, textTitle, tvCarNumber, tvCarType, tvCarTypeText, tvCarTypeTt, tvCont2, tvDriverName, tvGoal, tvGoalTt, tvGolf, tvGolfTt, tvGreetingMsg, tvNoShowTt, tvReservationCancelRuleCheck, tvReservationType, tvReservationTypeTt, tvStart, tvStartTt, tvTime, tvTimeTt, tvTitle, tvType);
        }
        // Converts the numeric id into its full resource name, in package:type/entry form, so the
        // message shows, for example, id/tv_time rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported; if several are absent, correcting this one lets
        // the next one surface on the following call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
