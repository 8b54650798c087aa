/*
 * Gives typed access to the views of the dialog_business_cancel_from_driver_beacuse_user layout,
 * whose root is a ScrollView. The inflate overloads create that layout and pass its root to bind.
 * bind finds all required views beneath the root, throws NullPointerException naming the first one
 * absent, and otherwise hands them to the private constructor. Here the container is a descendant
 * looked up by its own id, while getRoot returns the ScrollView that wraps it.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

/**
 * Instances exist only after bind has found every view, so all 22 public fields are non-null
 * references into the tree under rootView.
 */
public final class DialogBusinessCancelFromDriverBeacuseUserBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the tree. It is distinct from layoutContainer, which bind finds
   * by id beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as TextView, not Button; the view with id btn_ask must be a TextView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnAsk;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivBusinessIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout llCancelReason;

  @NonNull
  public final LinearLayout llCont2;

  @NonNull
  public final LinearLayout llLine;

  /**
   * Typed as ConstraintLayout; the view with id ll_pay_info must be that class for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llPayInfo;

  @NonNull
  public final TextView textPayDate;

  @NonNull
  public final TextView textPaymentType;

  @NonNull
  public final TextView textTaxyPay;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textTtPayDate;

  @NonNull
  public final TextView textTtTaxyPay;

  @NonNull
  public final TextView tvCancelReasonTt;

  @NonNull
  public final TextView tvCons;

  @NonNull
  public final TextView tvCont3;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePayType;

  /**
   * Private, so bind is the sole entry point; the arguments have already been checked non-null and
   * are stored unchanged.
   */
  private DialogBusinessCancelFromDriverBeacuseUserBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnAsk, @NonNull Button btnConfirm, @NonNull ImageView ivBusinessIcon,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutContainer,
      @NonNull LinearLayout llCancelReason, @NonNull LinearLayout llCont2,
      @NonNull LinearLayout llLine, @NonNull ConstraintLayout llPayInfo,
      @NonNull TextView textPayDate, @NonNull TextView textPaymentType,
      @NonNull TextView textTaxyPay, @NonNull TextView textTotal, @NonNull TextView textTtPayDate,
      @NonNull TextView textTtTaxyPay, @NonNull TextView tvCancelReasonTt,
      @NonNull TextView tvCons, @NonNull TextView tvCont3, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvReason, @NonNull TextView tvTitle, @NonNull TextView tvTitlePayType) {
    this.rootView = rootView;
    this.btnAsk = btnAsk;
    this.btnConfirm = btnConfirm;
    this.ivBusinessIcon = ivBusinessIcon;
    this.ivIcon = ivIcon;
    this.layoutContainer = layoutContainer;
    this.llCancelReason = llCancelReason;
    this.llCont2 = llCont2;
    this.llLine = llLine;
    this.llPayInfo = llPayInfo;
    this.textPayDate = textPayDate;
    this.textPaymentType = textPaymentType;
    this.textTaxyPay = textTaxyPay;
    this.textTotal = textTotal;
    this.textTtPayDate = textTtPayDate;
    this.textTtTaxyPay = textTtTaxyPay;
    this.tvCancelReasonTt = tvCancelReasonTt;
    this.tvCons = tvCons;
    this.tvCont3 = tvCont3;
    this.tvInfoTitle = tvInfoTitle;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
    this.tvTitlePayType = tvTitlePayType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessCancelFromDriverBeacuseUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessCancelFromDriverBeacuseUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent while making
    // inflate return the root itself, which is what bind must search.
    View root = inflater.inflate(R.layout.dialog_business_cancel_from_driver_beacuse_user, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogBusinessCancelFromDriverBeacuseUserBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Each step records id before its lookup, so a break leaves id on the failing view. Order
    // decides what is reported: with iv_icon and tv_reason both absent, the message names iv_icon.
    missingId: {
      id = R.id.btn_ask;
      // findViewById searches the root and its descendants and infers its return type from this
      // variable. A view of another class under the id therefore throws ClassCastException here
      // rather than reaching the missing-view path.
      TextView btnAsk = rootView.findViewById(id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_business_icon;
      ImageView ivBusinessIcon = rootView.findViewById(id);
      if (ivBusinessIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_container;
      // Looked up like every other view, because the root here is the ScrollView rather than the
      // container.
      ConstraintLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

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

      id = R.id.ll_line;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_pay_info;
      ConstraintLayout llPayInfo = rootView.findViewById(id);
      if (llPayInfo == null) {
        break missingId;
      }

      id = R.id.text_pay_date;
      TextView textPayDate = rootView.findViewById(id);
      if (textPayDate == null) {
        break missingId;
      }

      id = R.id.text_payment_type;
      TextView textPaymentType = rootView.findViewById(id);
      if (textPaymentType == null) {
        break missingId;
      }

      id = R.id.text_taxy_pay;
      TextView textTaxyPay = rootView.findViewById(id);
      if (textTaxyPay == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = rootView.findViewById(id);
      if (textTotal == null) {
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

      id = R.id.tv_cont3;
      TextView tvCont3 = rootView.findViewById(id);
      if (tvCont3 == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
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

      // Reached only after all 22 lookups succeeded. The root is cast to ScrollView only at this
      // point, so a root of another type throws ClassCastException after every lookup has passed.
      return new DialogBusinessCancelFromDriverBeacuseUserBinding((ScrollView) rootView, btnAsk,
          btnConfirm, ivBusinessIcon, ivIcon, layoutContainer, llCancelReason, llCont2, llLine,
          llPayInfo, textPayDate, textPaymentType, textTaxyPay, textTotal, textTtPayDate,
          textTtTaxyPay, tvCancelReasonTt, tvCons, tvCont3, tvInfoTitle, tvReason, tvTitle,
          tvTitlePayType);
    }
    // Reached only via a break. getResourceName converts the stored int into a package:type/entry
    // name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is returned; callers get either a full binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
