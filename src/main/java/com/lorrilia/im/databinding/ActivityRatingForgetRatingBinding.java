/*
 * Binds the views of the activity_rating_forget_rating layout to typed final fields, so callers
 * reach them without repeated lookups. Instances come only through inflate or bind. Inflate builds
 * the view tree and hands its root to bind. Bind looks up each required child by resource id in a
 * fixed order and passes them all to the private constructor. If any lookup returns null, bind
 * stops at that view and throws with its resource name, so a returned binding has every field set,
 * and the root must be a MotionLayout.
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
 * Class for binding layout usages.
 */
public final class ActivityRatingForgetRatingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to MotionLayout, and the same object
   * is also stored in layoutContainer.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * Public view fields are final and set once by the constructor, so they keep pointing at the
   * views of the tree that was bound. Inflating the layout again gives a new binding rather than
   * updating this one.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final CheckBox buttonRatingBlockDriver;

  @NonNull
  public final ConstraintLayout clRatingBlockDriver;

  @NonNull
  public final LinearLayout frameLayout;

  /**
   * Both guideline entries are typed only as View here, so callers get plain View methods unless
   * they cast.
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
   * Not found among the children: bind sets it to the root itself, so it is the same object as
   * getRoot(), and changes made through either reference affect one MotionLayout.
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
   * Typed as the project's LockableScrollView; the view under this id must be of that class or a
   * subclass, or bind fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final LockableScrollView layoutScroll;

  @NonNull
  public final LockableScrollView layoutServiceTip;

  @NonNull
  public final FlexboxLayout layoutTipAmount;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llPaymentMsg;

  @NonNull
  public final ImRatingBar ratingBar;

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

  @NonNull
  public final ConstraintLayout viewGradient;

  @NonNull
  public final View viewGradientShadow;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The argument order must match the call in bind exactly: many neighbouring parameters
   * share a type, such as long runs of TextView, so swapping two would still compile and silently
   * bind the wrong views.
   */
  private ActivityRatingForgetRatingBinding(@NonNull MotionLayout rootView,
      @NonNull Button btnNext, @NonNull Button btnReject,
      @NonNull CheckBox buttonRatingBlockDriver, @NonNull ConstraintLayout clRatingBlockDriver,
      @NonNull LinearLayout frameLayout, @NonNull View guidelineBottom,
      @NonNull View guidelineRatingItem, @NonNull ImageView imgCard, @NonNull ImageView imgDriver,
      @NonNull ImageView ivGoal, @NonNull ImageView ivStart, @NonNull LinearLayout layoutBtn,
      @NonNull MotionLayout layoutContainer, @NonNull ConstraintLayout layoutDrivingInfo,
      @NonNull ConstraintLayout layoutPaymentCard, @NonNull ConstraintLayout layoutRating,
      @NonNull FlexboxLayout layoutRatingList, @NonNull LockableScrollView layoutScroll,
      @NonNull LockableScrollView layoutServiceTip, @NonNull FlexboxLayout layoutTipAmount,
      @NonNull View line, @NonNull View line2, @NonNull LinearLayout llPaymentMsg,
      @NonNull ImRatingBar ratingBar, @NonNull LinkTextView textAddCard,
      @NonNull TextView textArrival, @NonNull TextView textArrivalAddress,
      @NonNull TextView textArrivalTime, @NonNull TextView textCardName,
      @NonNull TextView textCardNumber, @NonNull LinkTextView textChangeCard,
      @NonNull TextView textDepartureAddress, @NonNull TextView textDepartureTime,
      @NonNull TextView textDriverName, @NonNull TextView textForgotRating,
      @NonNull LinearLayout textPaymentFail, @NonNull TextView textPaymentsMsg,
      @NonNull TextView textRatingSentence, @NonNull TextView textReceivableLink,
      @NonNull TextView textServicetipDescription, @NonNull TextView textServicetipTitle,
      @NonNull TextView textShouldRegister, @NonNull TextView textThanksForRating,
      @NonNull TextView tvPoint, @NonNull TextView tvPointFail, @NonNull TextView tvUserType,
      @NonNull View viewDriverBackground, @NonNull ConstraintLayout viewGradient,
      @NonNull View viewGradientShadow) {
    // Plain field copies with no checks or side effects, since all validation has already happened
    // in bind before this constructor runs.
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

  @Override
  @NonNull
  public MotionLayout getRoot() {
    // Returns the stored MotionLayout, satisfying ViewBinding so generic code can use it, for
    // example as an activity's content view.
    return rootView;
  }

  /**
   * Convenience form with no parent: passes null and false, so the root gets no layout params from
   * a parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityRatingForgetRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingForgetRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the call returns the
    // layout root itself rather than the parent. When a parent is given it still supplies the
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_rating_forget_rating, parent, false);
    // Attaching is done by hand after inflation. The parent must be non-null when attachToParent
    // is true, or addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookup and validation is left to bind, so both inflate forms fail in the same way on a
    // layout that lacks a required view.
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere. rootView must be the root of this
   * layout and a MotionLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityRatingForgetRatingBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. Each step assigns id before searching, so when a
    // search fails, id still names the failing view and the code after the block can report it.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and only the return at the
    // end of the block leaves the method normally.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById returns a generic type, so the cast to Button happens implicitly at this
      // assignment. A view of another class under this id throws ClassCastException here, not the
      // missing-view exception.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      // Each check runs before the next lookup, so searching stops at the first missing view. For
      // example, if btn_next is present but btn_reject is missing, id is left at R.id.btn_reject
      // and no later ids are searched.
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

      // A missing guideline is treated like any other missing view and aborts the whole bind.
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

      // The root is cast instead of searched for because it is the container itself. This cast
      // runs only after the twelve lookups above succeed, so with a non-MotionLayout root those
      // lookups still run first.
      MotionLayout layoutContainer = (MotionLayout) rootView;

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
      // Like layoutServiceTip below, this must be a LockableScrollView at runtime; both ids are
      // checked independently.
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

      id = R.id.rating_bar;
      // ImRatingBar is a project view class; the implicit cast at this assignment requires the
      // layout to declare that class or a subclass under rating_bar.
      ImRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.text_add_card;
      // textAddCard and textChangeCard are both typed as LinkTextView, while the other text_ ids
      // are plain TextView, so the layout must keep those two as that class.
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

      id = R.id.text_payment_fail;
      // Stored as a LinearLayout, not a TextView, so the layout must declare a LinearLayout or
      // subclass under text_payment_fail, or this assignment throws.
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

      id = R.id.view_gradient_shadow;
      // Final required lookup. Passing this check means no break occurred, so every local used in
      // the constructor call below is non-null.
      View viewGradientShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientShadow == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast again here and also passed as
      // layoutContainer, so both fields hold the same view.
      return new ActivityRatingForgetRatingBinding((MotionLayout) rootView, btnNext, btnReject,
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
    // Runs only after a break. getResourceName turns the saved int id into its full
    // package:type/name form, so the message names the view in readable form rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails the whole bind rather than returning a partly filled binding, so callers never see a
    // null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
