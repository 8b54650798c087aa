/*
 * Gives typed access to the item_outstanding_call_history layout through twenty-five public
 * fields. Twenty-four of them are views found under the ConstraintLayout root. The last,
 * layoutItemContainer, is the root itself. inflate creates the tree and always hands it to bind.
 * bind searches the twenty-four ids in a fixed order, stops at the first absent one and throws
 * with its resource name; otherwise it builds the binding, so every field is non-null once an
 * instance exists. Callers reach views through the fields and place the item through getRoot.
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

public final class ItemOutstandingCallHistoryBinding implements ViewBinding {
    /**
     * Layout root, also stored as layoutItemContainer. bind casts the given view to
     * ConstraintLayout, so a root of another type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view found under btn_pay is assigned to a TextView variable in bind, so a view of an
     * unrelated type there throws ClassCastException rather than being stored. The same holds for
     * every typed child field.
     */
    @NonNull
    public final TextView btnPay;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ImageView imgCardType;

    @NonNull
    public final ImageView ivService;

    @NonNull
    public final LinearLayout layoutCallCancel;

    @NonNull
    public final LinearLayout layoutDispatchComplete;

    @NonNull
    public final LinearLayout layoutDrivingTime;

    /**
     * Same object as rootView. It comes from casting the root, not from a lookup, so it can never
     * be the view reported as missing.
     */
    @NonNull
    public final ConstraintLayout layoutItemContainer;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout llCardInfo;

    @NonNull
    public final LinearLayout llGoal;

    @NonNull
    public final LinearLayout llService;

    @NonNull
    public final LinearLayout llStart;

    @NonNull
    public final TextView textCallCancel;

    @NonNull
    public final TextView textCardName;

    @NonNull
    public final TextView textCardNumber;

    @NonNull
    public final TextView textChangeCard;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textDispatchComplete;

    @NonNull
    public final TextView textDrivingTime;

    @NonNull
    public final TextView textGoalAddress;

    @NonNull
    public final TextView textStartAddress;

    @NonNull
    public final TextView tvSelectCard;

    @NonNull
    public final TextView tvService;

    /**
     * Private, so instances come only from bind after every lookup has returned a view.
     */
    private ItemOutstandingCallHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPay,
            @NonNull LinearLayout detailLayout, @NonNull ImageView imgArrow, @NonNull ImageView imgCardType,
            @NonNull ImageView ivService, @NonNull LinearLayout layoutCallCancel,
            @NonNull LinearLayout layoutDispatchComplete, @NonNull LinearLayout layoutDrivingTime,
            @NonNull ConstraintLayout layoutItemContainer, @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout llCardInfo, @NonNull LinearLayout llGoal, @NonNull LinearLayout llService,
            @NonNull LinearLayout llStart, @NonNull TextView textCallCancel, @NonNull TextView textCardName,
            @NonNull TextView textCardNumber, @NonNull TextView textChangeCard, @NonNull TextView textDate,
            @NonNull TextView textDispatchComplete, @NonNull TextView textDrivingTime,
            @NonNull TextView textGoalAddress, @NonNull TextView textStartAddress, @NonNull TextView tvSelectCard,
            @NonNull TextView tvService) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.detailLayout = detailLayout;
        this.imgArrow = imgArrow;
        this.imgCardType = imgCardType;
        this.ivService = ivService;
        this.layoutCallCancel = layoutCallCancel;
        this.layoutDispatchComplete = layoutDispatchComplete;
        this.layoutDrivingTime = layoutDrivingTime;
        this.layoutItemContainer = layoutItemContainer;
        this.linearLayout3 = linearLayout3;
        this.llCardInfo = llCardInfo;
        this.llGoal = llGoal;
        this.llService = llService;
        this.llStart = llStart;
        this.textCallCancel = textCallCancel;
        this.textCardName = textCardName;
        this.textCardNumber = textCardNumber;
        this.textChangeCard = textChangeCard;
        this.textDate = textDate;
        this.textDispatchComplete = textDispatchComplete;
        this.textDrivingTime = textDrivingTime;
        this.textGoalAddress = textGoalAddress;
        this.textStartAddress = textStartAddress;
        this.tvSelectCard = tvSelectCard;
        this.tvService = tvService;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOutstandingCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-based layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOutstandingCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent. parent still
        // lets the inflater build layout params for the root.
        View root = inflater.inflate(R.layout.item_outstanding_call_history, parent, false);
        // Attaching here requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOutstandingCallHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its id before searching, so breaking out leaves id on the view that
        // failed. Example: if text_date and tv_service are both absent, the block exits at
        // text_date, that name goes into the exception, and the later ids are not searched.
        missingId: {
            // First lookup. A root without btn_pay fails here before any other id is searched.
            id = R.id.btn_pay;
            TextView btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.detail_layout;
            LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.img_arrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.img_card_type;
            ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
            if (imgCardType == null) {
                break missingId;
            }

            id = R.id.iv_service;
            ImageView ivService = ViewBindings.findChildViewById(rootView, id);
            if (ivService == null) {
                break missingId;
            }

            id = R.id.layout_call_cancel;
            LinearLayout layoutCallCancel = ViewBindings.findChildViewById(rootView, id);
            if (layoutCallCancel == null) {
                break missingId;
            }

            id = R.id.layout_dispatch_complete;
            LinearLayout layoutDispatchComplete = ViewBindings.findChildViewById(rootView, id);
            if (layoutDispatchComplete == null) {
                break missingId;
            }

            id = R.id.layout_driving_time;
            LinearLayout layoutDrivingTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutDrivingTime == null) {
                break missingId;
            }

            // This step does not change id, so if the linearLayout3 search after it fails, id
            // already holds R.id.linearLayout3 and that name is reported. A root that is not a
            // ConstraintLayout fails here with ClassCastException, before the remaining lookups.
            ConstraintLayout layoutItemContainer = (ConstraintLayout) rootView;

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.ll_card_info;
            LinearLayout llCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (llCardInfo == null) {
                break missingId;
            }

            id = R.id.ll_goal;
            LinearLayout llGoal = ViewBindings.findChildViewById(rootView, id);
            if (llGoal == null) {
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

            id = R.id.text_call_cancel;
            TextView textCallCancel = ViewBindings.findChildViewById(rootView, id);
            if (textCallCancel == null) {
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
            TextView textChangeCard = ViewBindings.findChildViewById(rootView, id);
            if (textChangeCard == null) {
                break missingId;
            }

            id = R.id.text_date;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.text_dispatch_complete;
            TextView textDispatchComplete = ViewBindings.findChildViewById(rootView, id);
            if (textDispatchComplete == null) {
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

            id = R.id.text_start_address;
            TextView textStartAddress = ViewBindings.findChildViewById(rootView, id);
            if (textStartAddress == null) {
                break missingId;
            }

            id = R.id.tv_select_card;
            TextView tvSelectCard = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCard == null) {
                break missingId;
            }

            // Last lookup. Passing this check means all twenty-four ids were found.
            id = R.id.tv_service;
            TextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            // rootView and layoutItemContainer receive the same object. The rest of the arguments
            // follow the constructor's parameter order.
            return new ItemOutstandingCallHistoryBinding((ConstraintLayout) rootView, btnPay, detailLayout, imgArrow,
                    imgCardType, ivService, layoutCallCancel, layoutDispatchComplete, layoutDrivingTime,
                    layoutItemContainer, linearLayout3, llCardInfo, llGoal, llService, llStart, textCallCancel,
                    textCardName, textCardNumber, textChangeCard, textDate, textDispatchComplete, textDrivingTime,
                    textGoalAddress, textStartAddress, tvSelectCard, tvService);
        }
        // Reached only by a break. The int id becomes its resource name, and the exception is a
        // NullPointerException even though the cause is an absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
