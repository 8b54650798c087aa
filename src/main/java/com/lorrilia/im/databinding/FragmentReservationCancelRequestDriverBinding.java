/*
 * Wraps the view tree of one layout resource so callers reach its buttons, containers and text
 * views through typed final fields instead of repeated id lookups. Both inflate overloads end in
 * bind, which looks each child up by id in a fixed order and passes them all to the private
 * constructor. The outer container is the root view itself, cast rather than looked up. If any
 * looked-up child is absent, bind builds no object and throws, naming the first missing id in that
 * order.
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

/**
 * An instance exists only after bind has found every child, so none of its fields can be null.
 */
public final class FragmentReservationCancelRequestDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout layoutConfirmButton;

  /**
   * Not found by id: bind casts the root view to fill this field, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutPrintArea;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llBoardingTime;

  @NonNull
  public final LinearLayout llCallType;

  @NonNull
  public final LinearLayout llLuggage;

  @NonNull
  public final LinearLayout llLuggageNum;

  @NonNull
  public final TextView textDrivingFirstTitle;

  @NonNull
  public final TextView textDrivingSecondTitle;

  @NonNull
  public final TextView textGoalAddress;

  @NonNull
  public final TextView textStartAddress;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvBoardingTime;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvLuggageBig;

  @NonNull
  public final TextView tvLuggageMiddle;

  @NonNull
  public final TextView tvLuggageSmall;

  @NonNull
  public final TextView tvLuggageSpecial;

  /**
   * Private, so bind is the only way in, and it passes nothing null.
   */
  private FragmentReservationCancelRequestDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView imageView3,
      @NonNull LinearLayout layoutConfirmButton, @NonNull ConstraintLayout layoutContainer,
      @NonNull LinearLayout layoutPrintArea, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout llBoardingTime, @NonNull LinearLayout llCallType,
      @NonNull LinearLayout llLuggage, @NonNull LinearLayout llLuggageNum,
      @NonNull TextView textDrivingFirstTitle, @NonNull TextView textDrivingSecondTitle,
      @NonNull TextView textGoalAddress, @NonNull TextView textStartAddress,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView tvBoardingTime,
      @NonNull TextView tvCallType, @NonNull TextView tvLuggageBig,
      @NonNull TextView tvLuggageMiddle, @NonNull TextView tvLuggageSmall,
      @NonNull TextView tvLuggageSpecial) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imageView3 = imageView3;
    this.layoutConfirmButton = layoutConfirmButton;
    this.layoutContainer = layoutContainer;
    this.layoutPrintArea = layoutPrintArea;
    this.linearLayout2 = linearLayout2;
    this.llBoardingTime = llBoardingTime;
    this.llCallType = llCallType;
    this.llLuggage = llLuggage;
    this.llLuggageNum = llLuggageNum;
    this.textDrivingFirstTitle = textDrivingFirstTitle;
    this.textDrivingSecondTitle = textDrivingSecondTitle;
    this.textGoalAddress = textGoalAddress;
    this.textStartAddress = textStartAddress;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvBoardingTime = tvBoardingTime;
    this.tvCallType = tvCallType;
    this.tvLuggageBig = tvLuggageBig;
    this.tvLuggageMiddle = tvLuggageMiddle;
    this.tvLuggageSmall = tvLuggageSmall;
    this.tvLuggageSpecial = tvLuggageSpecial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root, which is the same ConstraintLayout exposed as layoutContainer.
    return rootView;
  }

  @NonNull
  public static FragmentReservationCancelRequestDriverBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the caller must
    // supply them when it places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationCancelRequestDriverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent can build layout params from the root's
    // attributes without adding the view yet; the add happens just below.
    View root = inflater.inflate(R.layout.fragment_reservation_cancel_request_driver, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the tree is checked and wrapped the same way.
    return bind(root);
  }

  @NonNull
  public static FragmentReservationCancelRequestDriverBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    // Every success path returns from inside this block, so control reaches the code after it only
    // through a break.
    missingId: {
      // Setting id before each lookup means that after a break, id names the child that failed. If
      // both btn_confirm and imageView3 were absent, the message would name btn_confirm, since it
      // is checked first.
      id = R.id.btn_confirm;
      // The lookup searches below rootView, so it cannot match the root itself; that is why the
      // container is cast rather than found here.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.layout_confirm_button;
      LinearLayout layoutConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, and it does so
      // before any child after this point is checked.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layout_print_area;
      LinearLayout layoutPrintArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintArea == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_boarding_time;
      LinearLayout llBoardingTime = ViewBindings.findChildViewById(rootView, id);
      if (llBoardingTime == null) {
        break missingId;
      }

      id = R.id.ll_call_type;
      LinearLayout llCallType = ViewBindings.findChildViewById(rootView, id);
      if (llCallType == null) {
        break missingId;
      }

      id = R.id.ll_luggage;
      LinearLayout llLuggage = ViewBindings.findChildViewById(rootView, id);
      if (llLuggage == null) {
        break missingId;
      }

      id = R.id.ll_luggage_num;
      LinearLayout llLuggageNum = ViewBindings.findChildViewById(rootView, id);
      if (llLuggageNum == null) {
        break missingId;
      }

      id = R.id.text_driving_first_title;
      TextView textDrivingFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDrivingFirstTitle == null) {
        break missingId;
      }

      id = R.id.text_driving_second_title;
      TextView textDrivingSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDrivingSecondTitle == null) {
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

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_boarding_time;
      TextView tvBoardingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardingTime == null) {
        break missingId;
      }

      id = R.id.tv_call_type;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tv_luggage_big;
      TextView tvLuggageBig = ViewBindings.findChildViewById(rootView, id);
      if (tvLuggageBig == null) {
        break missingId;
      }

      id = R.id.tv_luggage_middle;
      TextView tvLuggageMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvLuggageMiddle == null) {
        break missingId;
      }

      id = R.id.tv_luggage_small;
      TextView tvLuggageSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvLuggageSmall == null) {
        break missingId;
      }

      id = R.id.tv_luggage_special;
      TextView tvLuggageSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvLuggageSpecial == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; this and layoutContainer end up as one
      // object.
      return new FragmentReservationCancelRequestDriverBinding((ConstraintLayout) rootView,
          btnConfirm, imageView3, layoutConfirmButton, layoutContainer, layoutPrintArea,
          linearLayout2, llBoardingTime, llCallType, llLuggage, llLuggageNum, textDrivingFirstTitle,
          textDrivingSecondTitle, textGoalAddress, textStartAddress, textView6, textView7,
          tvBoardingTime, tvCallType, tvLuggageBig, tvLuggageMiddle, tvLuggageSmall,
          tvLuggageSpecial);
    }
    // Turns the numeric id into its resource name so the message is readable; this throws
    // Resources.NotFoundException instead if the id is not defined in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means callers never receive a binding with only some
    // of its views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
