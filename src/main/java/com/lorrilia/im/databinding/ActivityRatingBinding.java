/*
 * Binds the children of the rating screen layout to typed final fields, so callers reach each view
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both inflate paths end in bind, which looks
 * up every required child by id in a fixed order and only then calls the private constructor. If
 * any lookup finds nothing, no instance is built and a NullPointerException names the resource of
 * the first missing id. The root is a MotionLayout, and that same object is held both as the root
 * and as layoutContainer.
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
 * All fields are final and set once in the constructor, so a binding keeps the references found at
 * bind time. Views added to or replaced in the tree later are not reflected in these fields.
 */
public final class ActivityRatingBinding implements ViewBinding {
  /**
   * The MotionLayout passed to bind; it is the same object as layoutContainer, because bind casts
   * the root itself for that field instead of looking it up.
   */
  @NonNull
  private final MotionLayout rootView;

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
   * Held only as a plain View, so just View methods are available without a cast; the same holds
   * for guidelineRatingItem, line, line2 and the view* fields.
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
   * Not found by id: bind fills it with the root, so it is identical to getRoot() and to rootView.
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

  /**
   * Despite its text prefix, this is held as a LinearLayout container, so TextView methods are not
   * available on it directly.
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

  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewGradientShadow;

  /**
   * Private so that only bind creates instances, which guarantees every argument has already
   * passed its null check.
   */
  private ActivityRatingBinding(@NonNull MotionLayout rootView, @NonNull Button btnNext,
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
      @NonNull LinkTextView textAddCard, @NonNull TextView textArrival,
      @NonNull TextView textArrivalAddress, @NonNull TextView textArrivalTime,
      @NonNull TextView textCardName, @NonNull TextView textCardNumber,
      @NonNull LinkTextView textChangeCard, @NonNull TextView textDepartureAddress,
      @NonNull TextView textDepartureTime, @NonNull TextView textDriverName,
      @NonNull TextView textForgotRating, @NonNull LinearLayout textPaymentFail,
      @NonNull TextView textPaymentsMsg, @NonNull TextView textRatingSentence,
      @NonNull TextView textReceivableLink, @NonNull TextView textServicetipDescription,
      @NonNull TextView textServicetipTitle, @NonNull TextView textShouldRegister,
      @NonNull TextView textThanksForRating, @NonNull TextView tvPoint,
      @NonNull TextView tvPointFail, @NonNull TextView tvUserType,
      @NonNull View viewDriverBackground, @NonNull View viewGradient,
      @NonNull View viewGradientShadow) {
    // Each assignment only stores a reference; there is no further checking here, because all
    // validation happens in bind before this point.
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
   * Returns the root narrowed to MotionLayout rather than View, so callers can use MotionLayout
   * methods on it without a cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no parent yet; the result is detached and must be added to
   * a view tree by the caller.
   */
  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent from which to build layout params, so
    // the root's layout_ attributes are not applied until it is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than the parent, which is what bind needs in order to cast it to MotionLayout.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_rating, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same tree whether or not the root was
    // added to a parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout, and that root must be a MotionLayout. Returns
   * a fully populated binding or throws; it never returns null.
   */
  @NonNull
  public static ActivityRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before searching, so on a break the variable holds exactly
    // the id that failed. For example, if btn_next and btn_reject are found but
    // button_rating_block_driver is not, id holds R.id.button_rating_block_driver when the block
    // is left. The error message then names that resource.
    missingId: {
      id = R.id.btn_next;
      // ViewBindings.findChildViewById searches only the descendants of rootView, never rootView
      // itself. Its result is cast to the declared type, so a view of another class carrying this
      // id causes a ClassCastException rather than a null.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Lookups run in a fixed order; when several views are missing, only the first one in this
      // order is reported.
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

      // The root itself is cast rather than searched for. If rootView is not a MotionLayout, a
      // ClassCastException is thrown here, and only after the twelve lookups above have all
      // succeeded.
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

      // The found view must be an ImRatingBar; a different rating or plain view class with this id
      // fails at the cast instead of yielding null.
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

      // This id must resolve to a LinearLayout in the layout, matching the container type of the
      // field.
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
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means every one of the
      // forty-nine looked-up views was found.
      id = R.id.view_gradient_shadow;
      View viewGradientShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientShadow == null) {
        break missingId;
      }

      // Casts rootView again for the root field, so the root field and layoutContainer refer to
      // the same object.
      return new ActivityRatingBinding((MotionLayout) rootView, btnNext, btnReject,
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
    // Reached only through a break, so id is always a real lookup id here. getResourceName turns
    // it into the package:type/entry form. For a missing R.id.tv_point, the message reads "Missing
    // required view with ID: com.lorrilia.im:id/tv_point".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the NonNull return contract of bind; callers get a failure at bind time
    // instead of a later null dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
