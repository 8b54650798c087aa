/*
 * Holds typed references to the views of the dialog_business_cancel_from_admin layout, so callers
 * reach them through fields instead of id lookups. Both inflate overloads build the layout and
 * pass its root to bind. bind looks up each required view under that root and throws if one is
 * absent; only when all are present does it call the private constructor. The root must be a
 * ConstraintLayout, because bind casts it directly and uses it as layoutContainer too. Every field
 * is final, so a binding keeps pointing at one view tree, the one getRoot returns.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

/**
 * Instances are only created inside bind, so every public field refers to a view that was found
 * non-null in the tree under rootView.
 */
public final class DialogBusinessCancelFromAdminBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is the same object as layoutContainer, since bind passes the cast
   * root for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout llCancelReason;

  @NonNull
  public final LinearLayout llCont2;

  @NonNull
  public final LinearLayout llLuggage;

  @NonNull
  public final TextView textTtPayDate;

  @NonNull
  public final TextView textTtTaxyPay;

  @NonNull
  public final TextView tvCancelDate;

  @NonNull
  public final TextView tvCancelReasonTt;

  @NonNull
  public final TextView tvCons;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvLuggageTt;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPeopleNumTt;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePayType;

  /**
   * Private, so bind is the only way to get an instance; it stores the already-checked references
   * and does no lookups of its own.
   */
  private DialogBusinessCancelFromAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout layoutContainer,
      @NonNull LinearLayout llCancelReason, @NonNull LinearLayout llCont2,
      @NonNull LinearLayout llLuggage, @NonNull TextView textTtPayDate,
      @NonNull TextView textTtTaxyPay, @NonNull TextView tvCancelDate,
      @NonNull TextView tvCancelReasonTt, @NonNull TextView tvCons, @NonNull TextView tvDate,
      @NonNull TextView tvGoal, @NonNull TextView tvInfoTitle, @NonNull TextView tvLuggageTt,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvPeopleNumTt, @NonNull TextView tvStart,
      @NonNull TextView tvTitle, @NonNull TextView tvTitlePayType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutContainer = layoutContainer;
    this.llCancelReason = llCancelReason;
    this.llCont2 = llCont2;
    this.llLuggage = llLuggage;
    this.textTtPayDate = textTtPayDate;
    this.textTtTaxyPay = textTtTaxyPay;
    this.tvCancelDate = tvCancelDate;
    this.tvCancelReasonTt = tvCancelReasonTt;
    this.tvCons = tvCons;
    this.tvDate = tvDate;
    this.tvGoal = tvGoal;
    this.tvInfoTitle = tvInfoTitle;
    this.tvLuggageTt = tvLuggageTt;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPeopleNumTt = tvPeopleNumTt;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvTitlePayType = tvTitlePayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessCancelFromAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build LayoutParams from a container, so the root's
    // layout_ attributes take effect only once the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessCancelFromAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams for the root.
    // attachToRoot is false because with true the inflater returns the parent, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.dialog_business_cancel_from_admin, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception comes after the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogBusinessCancelFromAdminBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. Lookups
    // run top to bottom: if both ll_luggage and tv_date were absent, the message would name
    // ll_luggage.
    missingId: {
      id = R.id.btn_confirm;
      // findViewById checks the root and all its descendants. Its return type is inferred from the
      // variable, so a view of another class under this id throws ClassCastException here instead
      // of taking the missing-view path.
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself serves as the container; the cast throws
      // ClassCastException if the layout's root is any other type.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.ll_cancel_reason;
      LinearLayout llCancelReason = rootView.findViewById(id);
      if (llCancelReason == null) {
        break missingId;
      }

      id = R.id.ll_cont_2;
      LinearLayout llCont2 = rootView.findViewById(id);
      if (llCont2 == null) {
        break missingId;
      }

      id = R.id.ll_luggage;
      LinearLayout llLuggage = rootView.findViewById(id);
      if (llLuggage == null) {
        break missingId;
      }

      id = R.id.text_tt_pay_date;
      TextView textTtPayDate = rootView.findViewById(id);
      if (textTtPayDate == null) {
        break missingId;
      }

      id = R.id.text_tt_taxy_pay;
      TextView textTtTaxyPay = rootView.findViewById(id);
      if (textTtTaxyPay == null) {
        break missingId;
      }

      id = R.id.tv_cancel_date;
      TextView tvCancelDate = rootView.findViewById(id);
      if (tvCancelDate == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason_tt;
      TextView tvCancelReasonTt = rootView.findViewById(id);
      if (tvCancelReasonTt == null) {
        break missingId;
      }

      id = R.id.tv_cons;
      TextView tvCons = rootView.findViewById(id);
      if (tvCons == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = rootView.findViewById(id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_luggage_tt;
      TextView tvLuggageTt = rootView.findViewById(id);
      if (tvLuggageTt == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_people_num_tt;
      TextView tvPeopleNumTt = rootView.findViewById(id);
      if (tvPeopleNumTt == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_pay_type;
      TextView tvTitlePayType = rootView.findViewById(id);
      if (tvTitlePayType == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned non-null; the root goes in twice, once as
      // rootView and once as layoutContainer.
      return new DialogBusinessCancelFromAdminBinding((ConstraintLayout) rootView, btnConfirm,
          layoutContainer, llCancelReason, llCont2, llLuggage, textTtPayDate, textTtTaxyPay,
          tvCancelDate, tvCancelReasonTt, tvCons, tvDate, tvGoal, tvInfoTitle, tvLuggageTt,
          tvPeopleNum, tvPeopleNumTt, tvStart, tvTitle, tvTitlePayType);
    }
    // Reached only through a break. getResourceName turns the stored int into its
    // package:type/entry name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; callers get either a complete instance or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
