/*
 * Wraps the views of the reservation cancel-confirm layout in typed final fields, so callers use
 * those fields instead of repeated id lookups. The one-argument inflate calls the three-argument
 * inflate. That method inflates the layout, adds it to the parent when asked, and hands the new
 * root to bind. bind looks up each required child by id in a fixed order. It then either builds
 * the binding through the private constructor or throws with the name of the first id it could not
 * find. Every field is final and set once, so a binding holds no state that changes later.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentReservationCancelConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout cancelBoardingInfo;

  @NonNull
  public final TextView golfPack;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView imgCircle2;

  @NonNull
  public final ImageView ivBusinessIcon;

  @NonNull
  public final LinearLayout layoutAutoPayFail;

  @NonNull
  public final LinearLayout layoutCancelFees;

  @NonNull
  public final ConstraintLayout layoutCancelPay;

  /**
   * Unlike the other fields, this one is not found by id: bind casts the root view itself, so it
   * is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final TextView stroller;

  @NonNull
  public final TextView textPaymentType;

  @NonNull
  public final TextView tvCancelFee;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTt;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvLuggage;

  @NonNull
  public final TextView tvLuggageTt;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTt;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitlePayType;

  /**
   * Private, so instances come only from bind, which has already checked every child for null;
   * each public field is therefore set to a real view.
   */
  private FragmentReservationCancelConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout cancelBoardingInfo, @NonNull TextView golfPack,
      @NonNull ImageView imgCircle, @NonNull ImageView imgCircle2,
      @NonNull ImageView ivBusinessIcon, @NonNull LinearLayout layoutAutoPayFail,
      @NonNull LinearLayout layoutCancelFees, @NonNull ConstraintLayout layoutCancelPay,
      @NonNull ConstraintLayout layoutContainer, @NonNull View line,
      @NonNull ConstraintLayout llTop, @NonNull TextView stroller,
      @NonNull TextView textPaymentType, @NonNull TextView tvCancelFee, @NonNull TextView tvDate,
      @NonNull TextView tvDateTt, @NonNull TextView tvGoal, @NonNull TextView tvLuggage,
      @NonNull TextView tvLuggageTt, @NonNull TextView tvNumber, @NonNull TextView tvNumberTt,
      @NonNull TextView tvStart, @NonNull TextView tvTitlePayType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cancelBoardingInfo = cancelBoardingInfo;
    this.golfPack = golfPack;
    this.imgCircle = imgCircle;
    this.imgCircle2 = imgCircle2;
    this.ivBusinessIcon = ivBusinessIcon;
    this.layoutAutoPayFail = layoutAutoPayFail;
    this.layoutCancelFees = layoutCancelFees;
    this.layoutCancelPay = layoutCancelPay;
    this.layoutContainer = layoutContainer;
    this.line = line;
    this.llTop = llTop;
    this.stroller = stroller;
    this.textPaymentType = textPaymentType;
    this.tvCancelFee = tvCancelFee;
    this.tvDate = tvDate;
    this.tvDateTt = tvDateTt;
    this.tvGoal = tvGoal;
    this.tvLuggage = tvLuggage;
    this.tvLuggageTt = tvLuggageTt;
    this.tvNumber = tvNumber;
    this.tvNumberTt = tvNumberTt;
    this.tvStart = tvStart;
    this.tvTitlePayType = tvTitlePayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, so callers get that type without a cast; a fragment
    // would typically return this from its view-creation callback.
    return rootView;
  }

  @NonNull
  public static FragmentReservationCancelConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated standalone; with no parent,
    // LayoutInflater cannot resolve the root's layout parameters against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationCancelConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. With true,
    // LayoutInflater returns the parent rather than the layout's root, and bind needs the layout's
    // own root to find the children and to cast it.
    View root = inflater.inflate(R.layout.fragment_reservation_cancel_confirm, parent, false);
    // A caller that passes true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationCancelConfirmBinding bind(
      @NonNull View rootView) {
    // Updated just before each lookup, so after a break it holds the id that failed; it is
    // declared outside the block so the throw below can read it.
    int id;
    // A labeled block used as an early exit: any failed lookup breaks out to the code after the
    // block, and a full success returns from inside it.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so each id must belong to a view nested inside the layout root.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        // Stops at the first missing view, so only that one is reported. For example, if
        // btn_cancel exists but btn_confirm does not, id still holds R.id.btn_confirm when the
        // break runs, and the message names btn_confirm.
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cancel_boarding_info;
      ConstraintLayout cancelBoardingInfo = ViewBindings.findChildViewById(rootView, id);
      if (cancelBoardingInfo == null) {
        break missingId;
      }

      id = R.id.golf_pack;
      TextView golfPack = ViewBindings.findChildViewById(rootView, id);
      if (golfPack == null) {
        break missingId;
      }

      id = R.id.img_circle;
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.img_circle2;
      ImageView imgCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle2 == null) {
        break missingId;
      }

      id = R.id.iv_business_icon;
      ImageView ivBusinessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessIcon == null) {
        break missingId;
      }

      id = R.id.layout_auto_pay_fail;
      LinearLayout layoutAutoPayFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoPayFail == null) {
        break missingId;
      }

      id = R.id.layout_cancel_fees;
      LinearLayout layoutCancelFees = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelFees == null) {
        break missingId;
      }

      id = R.id.layout_cancel_pay;
      ConstraintLayout layoutCancelPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelPay == null) {
        break missingId;
      }

      // An unchecked cast placed in the same order as the fields. If the layout root is not a
      // ConstraintLayout, this throws ClassCastException, not the missing-id exception below.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.stroller;
      TextView stroller = ViewBindings.findChildViewById(rootView, id);
      if (stroller == null) {
        break missingId;
      }

      id = R.id.text_payment_type;
      TextView textPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_cancel_fee;
      TextView tvCancelFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFee == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_tt;
      TextView tvDateTt = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTt == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_luggage;
      TextView tvLuggage = ViewBindings.findChildViewById(rootView, id);
      if (tvLuggage == null) {
        break missingId;
      }

      id = R.id.tv_luggage_tt;
      TextView tvLuggageTt = ViewBindings.findChildViewById(rootView, id);
      if (tvLuggageTt == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_tt;
      TextView tvNumberTt = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTt == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title_pay_type;
      TextView tvTitlePayType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePayType == null) {
        break missingId;
      }

      // This is reached only when all 24 lookups found a view; the root is cast again for the
      // rootView field.
      return new FragmentReservationCancelConfirmBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, cancelBoardingInfo, golfPack, imgCircle, imgCircle2, ivBusinessIcon,
          layoutAutoPayFail, layoutCancelFees, layoutCancelPay, layoutContainer, line, llTop,
          stroller, textPaymentType, tvCancelFee, tvDate, tvDateTt, tvGoal, tvLuggage, tvLuggageTt,
          tvNumber, tvNumberTt, tvStart, tvTitlePayType);
    }
    // Turns the saved numeric id into its full resource name (package, type and entry), so the
    // message points to the missing view in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException so that a layout that no longer matches this binding fails at
    // bind time, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
