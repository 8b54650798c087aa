/*
 * Binds R.layout.fragment_reservation_cancel_by_driver_fair, a ScrollView-rooted screen of 28
 * required views: 19 TextViews, one Button, two ImageViews, two LinearLayouts and four
 * ConstraintLayouts. inflate creates the view tree and passes its root to bind. bind resolves
 * every id in a fixed order and builds the binding only once all are found; the first absent id
 * ends the search and is reported by name in a NullPointerException. Beyond holding these
 * references and returning the root, the binding has no behavior.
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

public final class FragmentReservationCancelByDriverFairBinding implements ViewBinding {
  /**
   * The ScrollView root; unlike the call-history bindings, no public field aliases it, so getRoot
   * is the only way to reach it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as TextView, so the cast in bind accepts a Button or any other TextView subclass at this
   * id.
   */
  @NonNull
  public final TextView btnAsk;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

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

  /**
   * Typed ConstraintLayout, so the cast in bind fails with ClassCastException if the layout puts a
   * different ViewGroup at R.id.ll_pay_info.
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
  public final TextView textTtPayDate;

  @NonNull
  public final TextView textTtTaxyPay;

  @NonNull
  public final TextView tvCancelReasonTt;

  @NonNull
  public final TextView tvCont3;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReservationInfoTitle;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartLocation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBoardingTime;

  @NonNull
  public final TextView tvTitlePayType;

  /**
   * Takes the root plus 28 views in the exact order bind passes them; many share the TextView
   * type, so swapping two arguments would still compile and silently point fields at the wrong
   * views.
   */
  private FragmentReservationCancelByDriverFairBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnAsk, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView ivBusinessIcon, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayout llCancelReason,
      @NonNull LinearLayout llCont2, @NonNull ConstraintLayout llPayInfo,
      @NonNull TextView textPayDate, @NonNull TextView textPaymentType,
      @NonNull TextView textTaxyPay, @NonNull TextView textTtPayDate,
      @NonNull TextView textTtTaxyPay, @NonNull TextView tvCancelReasonTt,
      @NonNull TextView tvCont3, @NonNull TextView tvDate, @NonNull TextView tvEnd,
      @NonNull TextView tvGoal, @NonNull TextView tvInfoTitle, @NonNull TextView tvReason,
      @NonNull TextView tvReservationInfoTitle, @NonNull TextView tvStart,
      @NonNull TextView tvStartLocation, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBoardingTime, @NonNull TextView tvTitlePayType) {
    this.rootView = rootView;
    this.btnAsk = btnAsk;
    this.btnConfirm = btnConfirm;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.ivBusinessIcon = ivBusinessIcon;
    this.ivIcon = ivIcon;
    this.layoutContainer = layoutContainer;
    this.llCancelReason = llCancelReason;
    this.llCont2 = llCont2;
    this.llPayInfo = llPayInfo;
    this.textPayDate = textPayDate;
    this.textPaymentType = textPaymentType;
    this.textTaxyPay = textTaxyPay;
    this.textTtPayDate = textTtPayDate;
    this.textTtTaxyPay = textTtTaxyPay;
    this.tvCancelReasonTt = tvCancelReasonTt;
    this.tvCont3 = tvCont3;
    this.tvDate = tvDate;
    this.tvEnd = tvEnd;
    this.tvGoal = tvGoal;
    this.tvInfoTitle = tvInfoTitle;
    this.tvReason = tvReason;
    this.tvReservationInfoTitle = tvReservationInfoTitle;
    this.tvStart = tvStart;
    this.tvStartLocation = tvStartLocation;
    this.tvTitle = tvTitle;
    this.tvTitleBoardingTime = tvTitleBoardingTime;
    this.tvTitlePayType = tvTitlePayType;
  }

  /**
   * Declared with the covariant ScrollView type, so callers get ScrollView methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationCancelByDriverFairBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, root layout attributes have no container to become LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationCancelByDriverFairBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ScrollView root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_reservation_cancel_by_driver_fair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationCancelByDriverFairBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnAsk;
      // Every lookup follows one pattern: set id, find, cast, break on null; a view of the wrong
      // class at the id throws ClassCastException at the cast instead of reaching the null check.
      TextView btnAsk = (TextView) rootView.findViewById(id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // constraintLayout and constraintLayout3 are separate ids; each must exist on its own for
      // binding to succeed.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_business_icon;
      ImageView ivBusinessIcon = (ImageView) rootView.findViewById(id);
      if (ivBusinessIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.ll_cancel_reason;
      LinearLayout llCancelReason = (LinearLayout) rootView.findViewById(id);
      if (llCancelReason == null) {
        break missingId;
      }

      id = R.id.ll_cont2;
      LinearLayout llCont2 = (LinearLayout) rootView.findViewById(id);
      if (llCont2 == null) {
        break missingId;
      }

      id = R.id.ll_pay_info;
      ConstraintLayout llPayInfo = (ConstraintLayout) rootView.findViewById(id);
      if (llPayInfo == null) {
        break missingId;
      }

      id = R.id.text_pay_date;
      // text_pay_date and text_tt_pay_date, like text_taxy_pay and text_tt_taxy_pay, are separate
      // required ids; removing either one of a pair from the layout makes binding fail.
      TextView textPayDate = (TextView) rootView.findViewById(id);
      if (textPayDate == null) {
        break missingId;
      }

      id = R.id.text_payment_type;
      TextView textPaymentType = (TextView) rootView.findViewById(id);
      if (textPaymentType == null) {
        break missingId;
      }

      id = R.id.text_taxy_pay;
      TextView textTaxyPay = (TextView) rootView.findViewById(id);
      if (textTaxyPay == null) {
        break missingId;
      }

      id = R.id.text_tt_pay_date;
      TextView textTtPayDate = (TextView) rootView.findViewById(id);
      if (textTtPayDate == null) {
        break missingId;
      }

      id = R.id.text_tt_taxy_pay;
      TextView textTtTaxyPay = (TextView) rootView.findViewById(id);
      if (textTtTaxyPay == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason_tt;
      TextView tvCancelReasonTt = (TextView) rootView.findViewById(id);
      if (tvCancelReasonTt == null) {
        break missingId;
      }

      id = R.id.tv_cont3;
      TextView tvCont3 = (TextView) rootView.findViewById(id);
      if (tvCont3 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = (TextView) rootView.findViewById(id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = (TextView) rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = (TextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reservation_info_title;
      TextView tvReservationInfoTitle = (TextView) rootView.findViewById(id);
      if (tvReservationInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_location;
      // tv_start and tv_start_location are looked up independently, so both must be present.
      TextView tvStartLocation = (TextView) rootView.findViewById(id);
      if (tvStartLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_boarding_time;
      TextView tvTitleBoardingTime = (TextView) rootView.findViewById(id);
      if (tvTitleBoardingTime == null) {
        break missingId;
      }

      id = R.id.tv_title_pay_type;
      // Last lookup: reaching the constructor below means all 28 ids were found.
      TextView tvTitlePayType = (TextView) rootView.findViewById(id);
      if (tvTitlePayType == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after every lookup, so a root of another type
      // surfaces as ClassCastException only when all the views exist.
      return new FragmentReservationCancelByDriverFairBinding((ScrollView) rootView, btnAsk,
          btnConfirm, constraintLayout, constraintLayout3, ivBusinessIcon, ivIcon, layoutContainer,
          llCancelReason, llCont2, llPayInfo, textPayDate, textPaymentType, textTaxyPay,
          textTtPayDate, textTtTaxyPay, tvCancelReasonTt, tvCont3, tvDate, tvEnd, tvGoal,
          tvInfoTitle, tvReason, tvReservationInfoTitle, tvStart, tvStartLocation, tvTitle,
          tvTitleBoardingTime, tvTitlePayType);
    }
    // Example: if tv_goal were missing, the 19 lookups before it pass, id is R.id.tv_goal at the
    // break, the message names tv_goal, and the 8 later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
