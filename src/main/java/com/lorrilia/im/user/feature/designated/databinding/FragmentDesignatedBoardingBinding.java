/*
 * Holds typed references to the boarding layout's views. The root ConstraintLayout is stored
 * twice, as rootView and as llContainer, next to eighteen child views looked up by id. inflate
 * inflates the layout and passes its root to bind. bind searches for the eighteen ids in a fixed
 * order and throws for the first one missing. The constructor is private and reached only after
 * every lookup succeeds, so all twenty fields of an instance are non-null, and llContainer and
 * rootView point to the same object.
 */
package com.lorrilia.im.user.feature.designated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.designated.R;

public final class FragmentDesignatedBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDriver;

  @NonNull
  public final ImageView ivImLogo;

  @NonNull
  public final ImageView ivPosGoal;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutDriverBox;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llCallType;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it among the
   * children.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final ConstraintLayout llDriver;

  @NonNull
  public final ConstraintLayout llPosGoal;

  @NonNull
  public final LinearLayout llPosWaypoint;

  @NonNull
  public final FrameLayout swipeLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvDriverInsurance;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final TextView tvPosGoal;

  private FragmentDesignatedBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDriver, @NonNull ImageView ivImLogo, @NonNull ImageView ivPosGoal,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutDriverBox,
      @NonNull ConstraintLayout layoutTop, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llCallType, @NonNull ConstraintLayout llContainer,
      @NonNull ConstraintLayout llDriver, @NonNull ConstraintLayout llPosGoal,
      @NonNull LinearLayout llPosWaypoint, @NonNull FrameLayout swipeLayout,
      @NonNull TextView textTitle, @NonNull TextView tvCallType, @NonNull TextView tvDriverInsurance,
      @NonNull TextView tvDriverName, @NonNull TextView tvFare, @NonNull TextView tvPosGoal) {
    this.rootView = rootView;
    this.imgDriver = imgDriver;
    this.ivImLogo = ivImLogo;
    this.ivPosGoal = ivPosGoal;
    this.layoutBottom = layoutBottom;
    this.layoutDriverBox = layoutDriverBox;
    this.layoutTop = layoutTop;
    this.linearLayout = linearLayout;
    this.llCallType = llCallType;
    this.llContainer = llContainer;
    this.llDriver = llDriver;
    this.llPosGoal = llPosGoal;
    this.llPosWaypoint = llPosWaypoint;
    this.swipeLayout = swipeLayout;
    this.textTitle = textTitle;
    this.tvCallType = tvCallType;
    this.tvDriverInsurance = tvDriverInsurance;
    this.tvDriverName = tvDriverName;
    this.tvFare = tvFare;
    this.tvPosGoal = tvPosGoal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignatedBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignatedBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request below; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_designated_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eighteen lookups in the order written, with one exception: llContainer is taken from the root
   * without a lookup, between ll_call_type and ll_driver.
   */
  @NonNull
  public static FragmentDesignatedBoardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before searching, so after a break id names the missing view; if
      // img_driver and tv_fare are both absent, the message names img_driver because it comes
      // first.
      id = R.id.img_driver;
      ImageView imgDriver = ViewBindings.findChildViewById(rootView, id);
      if (imgDriver == null) {
        break missingId;
      }

      id = R.id.iv_im_logo;
      ImageView ivImLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivImLogo == null) {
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

      id = R.id.layout_driver_box;
      LinearLayout layoutDriverBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverBox == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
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

      // The root itself is used here, cast, instead of being searched for. Because this cast runs
      // before any later check, a root that is not a ConstraintLayout throws ClassCastException
      // even when a later id such as ll_driver is also missing.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.ll_driver;
      ConstraintLayout llDriver = ViewBindings.findChildViewById(rootView, id);
      if (llDriver == null) {
        break missingId;
      }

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

      // The id is spelled tv_call_Type with a capital T, unlike the other ids; the layout must
      // declare it with exactly that spelling or bind breaks here.
      id = R.id.tv_call_Type;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tv_driver_insurance;
      TextView tvDriverInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverInsurance == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_fare;
      TextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tv_pos_goal;
      TextView tvPosGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvPosGoal == null) {
        break missingId;
      }

      // The first argument and llContainer are the same root instance, so both fields refer to one
      // view.
      return new FragmentDesignatedBoardingBinding((ConstraintLayout) rootView, imgDriver, ivImLogo,
          ivPosGoal, layoutBottom, layoutDriverBox, layoutTop, linearLayout, llCallType, llContainer,
          llDriver, llPosGoal, llPosWaypoint, swipeLayout, textTitle, tvCallType, tvDriverInsurance,
          tvDriverName, tvFare, tvPosGoal);
    }
    // The id left by the break becomes its full resource name, so the message names the first
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
