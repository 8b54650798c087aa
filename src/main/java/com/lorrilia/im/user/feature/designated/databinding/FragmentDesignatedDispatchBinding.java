/*
 * Binds the fragment_designated_dispatch layout to twenty-two public view fields. inflate builds
 * the tree and calls bind, which looks up twenty-one child views by id in a fixed order and takes
 * the root itself as llContainer. The first lookup that returns null stops the search and is
 * reported as a NullPointerException naming that id. Only bind calls the private constructor, so
 * each binding it returns holds every declared view, and the final fields never change afterwards.
 */
package com.lorrilia.im.user.feature.designated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.designated.R;

public final class FragmentDesignatedDispatchBinding implements ViewBinding {
  /**
   * Same object as llContainer, since bind casts the one inflated root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCallDriver;

  /**
   * A LinearLayout rather than a Button, so the view with id btn_cancel_call must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout btnCancelCall;

  @NonNull
  public final TextView cancelCallText;

  @NonNull
  public final ImageView imgDriver;

  @NonNull
  public final ImageView imgImLogo;

  @NonNull
  public final ImageView ivPosGoal;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutDriverBox;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * The id is literally linearLayout, and the field keeps that name as it stands.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llCallType;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final ConstraintLayout llDriver;

  @NonNull
  public final ConstraintLayout llPosGoal;

  @NonNull
  public final LinearLayout llPosWaypoint;

  /**
   * Typed as FrameLayout, so the view with id swipe_layout may be a FrameLayout or any subclass of
   * it, and the cast in bind accepts either.
   */
  @NonNull
  public final FrameLayout swipeLayout;

  @NonNull
  public final TextView textTitle;

  /**
   * Filled from the id tv_call_Type, whose capital T differs from the field name. Renaming the id
   * means updating the R.id reference in bind as well.
   */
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

  private FragmentDesignatedDispatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCallDriver, @NonNull LinearLayout btnCancelCall,
      @NonNull TextView cancelCallText, @NonNull ImageView imgDriver, @NonNull ImageView imgImLogo,
      @NonNull ImageView ivPosGoal, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutDriverBox, @NonNull ConstraintLayout layoutTop,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llCallType,
      @NonNull ConstraintLayout llContainer, @NonNull ConstraintLayout llDriver,
      @NonNull ConstraintLayout llPosGoal, @NonNull LinearLayout llPosWaypoint,
      @NonNull FrameLayout swipeLayout, @NonNull TextView textTitle, @NonNull TextView tvCallType,
      @NonNull TextView tvDriverInsurance, @NonNull TextView tvDriverName, @NonNull TextView tvFare,
      @NonNull TextView tvPosGoal) {
    this.rootView = rootView;
    this.btnCallDriver = btnCallDriver;
    this.btnCancelCall = btnCancelCall;
    this.cancelCallText = cancelCallText;
    this.imgDriver = imgDriver;
    this.imgImLogo = imgImLogo;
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
  public static FragmentDesignatedDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are dropped and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignatedDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets its layout params, then attaches it separately.
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_designated_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignatedDispatchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_call_driver;
      // Each lookup's result is cast to the declared type at the assignment. A wrongly typed view
      // with a matching id throws ClassCastException instead of breaking out.
      ImageButton btnCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnCallDriver == null) {
        break missingId;
      }

      id = R.id.btn_cancel_call;
      LinearLayout btnCancelCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCall == null) {
        break missingId;
      }

      id = R.id.cancel_call_text;
      TextView cancelCallText = ViewBindings.findChildViewById(rootView, id);
      if (cancelCallText == null) {
        break missingId;
      }

      id = R.id.img_driver;
      ImageView imgDriver = ViewBindings.findChildViewById(rootView, id);
      if (imgDriver == null) {
        break missingId;
      }

      id = R.id.img_im_logo;
      ImageView imgImLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgImLogo == null) {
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

      // Taken from the root without a lookup, so there is no null check, and it fails with
      // ClassCastException if the root is not a ConstraintLayout.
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

      // The id's mixed case must match the layout exactly. A lookup with a differently cased id
      // finds nothing and reports this id as missing.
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

      // The root is passed as both rootView and llContainer, so the two fields refer to the same
      // view.
      return new FragmentDesignatedDispatchBinding((ConstraintLayout) rootView, btnCallDriver,
          btnCancelCall, cancelCallText, imgDriver, imgImLogo, ivPosGoal, layoutBottom,
          layoutDriverBox, layoutTop, linearLayout, llCallType, llContainer, llDriver, llPosGoal,
          llPosWaypoint, swipeLayout, textTitle, tvCallType, tvDriverInsurance, tvDriverName, tvFare,
          tvPosGoal);
    }
    // Only the first missing view is named. For example, if tv_driver_name and tv_fare are both
    // absent, eighteen lookups pass, the break leaves id at R.id.tv_driver_name, and tv_fare is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
