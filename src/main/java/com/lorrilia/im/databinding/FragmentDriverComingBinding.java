/*
 * Holds direct references to the views of the fragment_driver_coming layout, whose root is a
 * ScrollView, so callers read fields instead of looking views up by id. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up every required
 * child by id in a fixed order and either returns a fully populated binding or throws, naming the
 * first id it could not find. All fields are final and set once in the private constructor, so a
 * binding always refers to exactly one view tree, and scrollView is the same object that getRoot
 * returns.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentDriverComingBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind stores the view it was
   * given here after casting it to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnCallDriver;

  @NonNull
  public final LinearLayout btnCancelCall;

  @NonNull
  public final LinearLayout btnCancelReservation;

  @NonNull
  public final TextView cancelCallText;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imgCardType;

  @NonNull
  public final ImageView imgDriver;

  @NonNull
  public final ImageView imgNaverPay;

  @NonNull
  public final ImageView imgTossPay;

  @NonNull
  public final ImageView ivPointIcon;

  @NonNull
  public final ImageView ivPosGoal;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final LinearLayout layoutDriverBox;

  @NonNull
  public final ConstraintLayout layoutGenieGreeting;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout layoutTopBtn;

  @NonNull
  public final LinearLayout layoutTouchTop;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llCallType;

  @NonNull
  public final ConstraintLayout llDriver;

  @NonNull
  public final LinearLayout llMomPoint;

  @NonNull
  public final LinearLayout llPassenger;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final ConstraintLayout llPosGoal;

  @NonNull
  public final LinearLayout llPosWaypoint;

  @NonNull
  public final ImageView paymentIcon;

  /**
   * This is not a separate child. bind fills it by casting the root itself, so it is the same
   * ScrollView as rootView and getRoot().
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout swipeLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvAutoPayment;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvDriverGreetingMsg;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPosGoal;

  private FragmentDriverComingBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton btnCallDriver, @NonNull LinearLayout btnCancelCall,
      @NonNull LinearLayout btnCancelReservation, @NonNull TextView cancelCallText,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView imgCardType,
      @NonNull ImageView imgDriver, @NonNull ImageView imgNaverPay, @NonNull ImageView imgTossPay,
      @NonNull ImageView ivPointIcon, @NonNull ImageView ivPosGoal,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutCard,
      @NonNull LinearLayout layoutDriverBox, @NonNull ConstraintLayout layoutGenieGreeting,
      @NonNull ConstraintLayout layoutTop, @NonNull LinearLayout layoutTopBtn,
      @NonNull LinearLayout layoutTouchTop, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llCallType, @NonNull ConstraintLayout llDriver,
      @NonNull LinearLayout llMomPoint, @NonNull LinearLayout llPassenger,
      @NonNull LinearLayout llPayment, @NonNull ConstraintLayout llPosGoal,
      @NonNull LinearLayout llPosWaypoint, @NonNull ImageView paymentIcon,
      @NonNull ScrollView scrollView, @NonNull FrameLayout swipeLayout,
      @NonNull TextView textTitle, @NonNull TextView tvAutoPayment, @NonNull TextView tvCallType,
      @NonNull TextView tvCarModel, @NonNull TextView tvCarNumber, @NonNull TextView tvCarType,
      @NonNull TextView tvDriverGreetingMsg, @NonNull TextView tvDriverName,
      @NonNull TextView tvPassenger, @NonNull TextView tvPayment, @NonNull TextView tvPaymentType,
      @NonNull TextView tvPoint, @NonNull TextView tvPosGoal) {
    this.rootView = rootView;
    this.btnCallDriver = btnCallDriver;
    this.btnCancelCall = btnCancelCall;
    this.btnCancelReservation = btnCancelReservation;
    this.cancelCallText = cancelCallText;
    this.constraintLayout6 = constraintLayout6;
    this.imgCardType = imgCardType;
    this.imgDriver = imgDriver;
    this.imgNaverPay = imgNaverPay;
    this.imgTossPay = imgTossPay;
    this.ivPointIcon = ivPointIcon;
    this.ivPosGoal = ivPosGoal;
    this.layoutBottom = layoutBottom;
    this.layoutCard = layoutCard;
    this.layoutDriverBox = layoutDriverBox;
    this.layoutGenieGreeting = layoutGenieGreeting;
    this.layoutTop = layoutTop;
    this.layoutTopBtn = layoutTopBtn;
    this.layoutTouchTop = layoutTouchTop;
    this.linearLayout = linearLayout;
    this.llCallType = llCallType;
    this.llDriver = llDriver;
    this.llMomPoint = llMomPoint;
    this.llPassenger = llPassenger;
    this.llPayment = llPayment;
    this.llPosGoal = llPosGoal;
    this.llPosWaypoint = llPosWaypoint;
    this.paymentIcon = paymentIcon;
    this.scrollView = scrollView;
    this.swipeLayout = swipeLayout;
    this.textTitle = textTitle;
    this.tvAutoPayment = tvAutoPayment;
    this.tvCallType = tvCallType;
    this.tvCarModel = tvCarModel;
    this.tvCarNumber = tvCarNumber;
    this.tvCarType = tvCarType;
    this.tvDriverGreetingMsg = tvDriverGreetingMsg;
    this.tvDriverName = tvDriverName;
    this.tvPassenger = tvPassenger;
    this.tvPayment = tvPayment;
    this.tvPaymentType = tvPaymentType;
    this.tvPoint = tvPoint;
    this.tvPosGoal = tvPosGoal;
  }

  /**
   * Returns the exact view passed to bind. When inflate was called with attachToParent true, this
   * view is already a child of that parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload for a detached tree. With no parent, the inflater has no parent to build layout
   * params for the root, and nothing is attached. The caller adds getRoot() wherever it is needed.
   */
  @NonNull
  public static FragmentDriverComingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverComingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent. parent is still passed so the root gets layout params suited to
    // it; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_driver_coming, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree. rootView must be a ScrollView that contains every
   * required id. Lookups run in the order written and stop at the first miss, so if
   * btn_call_driver and tv_pos_goal were both absent, only btn_call_driver would be reported.
   */
  @NonNull
  public static FragmentDriverComingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below, with id
    // still holding the failing resource id. The success path returns from inside the block, so
    // the code after the block runs only on a miss.
    missingId: {
      id = R.id.btn_call_driver;
      // findChildViewById looks below rootView for a view with this id and yields null when there
      // is none. Its generic result is cast to the declared type on assignment, so a view of a
      // different class under this id fails with ClassCastException instead of the missing-view
      // error.
      ImageButton btnCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnCallDriver == null) {
        break missingId;
      }

      id = R.id.btn_cancel_call;
      LinearLayout btnCancelCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCall == null) {
        break missingId;
      }

      id = R.id.btn_cancel_reservation;
      LinearLayout btnCancelReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelReservation == null) {
        break missingId;
      }

      id = R.id.cancel_call_text;
      TextView cancelCallText = ViewBindings.findChildViewById(rootView, id);
      if (cancelCallText == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.img_card_type;
      ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
      if (imgCardType == null) {
        break missingId;
      }

      id = R.id.img_driver;
      ImageView imgDriver = ViewBindings.findChildViewById(rootView, id);
      if (imgDriver == null) {
        break missingId;
      }

      id = R.id.img_naver_pay;
      ImageView imgNaverPay = ViewBindings.findChildViewById(rootView, id);
      if (imgNaverPay == null) {
        break missingId;
      }

      id = R.id.img_toss_pay;
      ImageView imgTossPay = ViewBindings.findChildViewById(rootView, id);
      if (imgTossPay == null) {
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

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_driver_box;
      LinearLayout layoutDriverBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverBox == null) {
        break missingId;
      }

      id = R.id.layout_genie_greeting;
      ConstraintLayout layoutGenieGreeting = ViewBindings.findChildViewById(rootView, id);
      if (layoutGenieGreeting == null) {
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_call_type;
      LinearLayout llCallType = ViewBindings.findChildViewById(rootView, id);
      if (llCallType == null) {
        break missingId;
      }

      // ll_driver is read as a ConstraintLayout despite its prefix. The declared type here must
      // match the layout's element, or the assignment throws ClassCastException.
      id = R.id.ll_driver;
      ConstraintLayout llDriver = ViewBindings.findChildViewById(rootView, id);
      if (llDriver == null) {
        break missingId;
      }

      id = R.id.ll_mom_point;
      LinearLayout llMomPoint = ViewBindings.findChildViewById(rootView, id);
      if (llMomPoint == null) {
        break missingId;
      }

      id = R.id.ll_passenger;
      LinearLayout llPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llPassenger == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      // Like ll_driver, ll_pos_goal is bound as a ConstraintLayout, not a LinearLayout, and the
      // same type-matching rule applies.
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

      id = R.id.payment_icon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      // The root is not looked up by id. This cast reuses rootView itself as scrollView, and it
      // throws ClassCastException, not the missing-view exception, if the root is any other type.
      // Because the cast sits in the middle of the sequence, the lookups after it never run in
      // that case.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.swipe_layout;
      FrameLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_auto_payment;
      TextView tvAutoPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPayment == null) {
        break missingId;
      }

      // The resource name is tv_call_Type with a capital T. The id referenced here must match the
      // layout's id exactly, case included.
      id = R.id.tv_call_Type;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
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

      id = R.id.tv_driver_greeting_msg;
      TextView tvDriverGreetingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverGreetingMsg == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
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

      id = R.id.tv_payment_type;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_pos_goal;
      TextView tvPosGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvPosGoal == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast to ScrollView again for
      // the rootView field, so rootView and scrollView refer to the same object.
      return new FragmentDriverComingBinding((ScrollView) rootView, btnCallDriver, btnCancelCall,
          btnCancelReservation, cancelCallText, constraintLayout6, imgCardType, imgDriver,
          imgNaverPay, imgTossPay, ivPointIcon, ivPosGoal, layoutBottom, layoutCard, layoutDriverBox,
          layoutGenieGreeting, layoutTop, layoutTopBtn, layoutTouchTop, linearLayout, llCallType,
          llDriver, llMomPoint, llPassenger, llPayment, llPosGoal, llPosWaypoint, paymentIcon,
          scrollView, swipeLayout, textTitle, tvAutoPayment, tvCallType, tvCarModel, tvCarNumber,
          tvCarType, tvDriverGreetingMsg, tvDriverName, tvPassenger, tvPayment, tvPaymentType,
          tvPoint, tvPosGoal);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number. id holds whatever the last assignment before the break set.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means bind never hands back a partly filled
    // binding, which the non-null contract on every field relies on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
