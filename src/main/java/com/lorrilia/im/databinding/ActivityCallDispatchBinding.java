/*
 * Connects the views of the activity_call_dispatch layout to typed fields, so callers can reach
 * them without repeating lookups. inflate turns the layout resource into a view tree without
 * attaching it during inflation, optionally adds it to the parent, and passes the root to bind.
 * bind looks up each required child by id in a fixed order, wraps three marker children in their
 * own binding objects, and casts the root to ImDrawerLayout. The first id that cannot be found
 * stops the process with a NullPointerException naming that resource. Every field is final, so the
 * references cannot be replaced after construction.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorrilia.im.R;
import com.lorrilia.im.view.customview.ImDrawerLayout;

/**
 * Holds references to the layout's views. rootView and layoutDrawer hold the same ImDrawerLayout
 * instance, because both come from casting the view passed to bind.
 */
public final class ActivityCallDispatchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ImDrawerLayout rootView;

  /**
   * Holds a nested binding, not a raw view. It is built by ItemBoardingPointMarkerBinding.bind
   * from the child with id boarding_point. goalPoint and startPoint follow the same pattern.
   */
  @NonNull
  public final ItemBoardingPointMarkerBinding boardingPoint;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnFindIm;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ConstraintLayout btnLocationShare;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final Button btnUsing;

  @NonNull
  public final FragmentContainerView fragmentInvmap;

  @NonNull
  public final FragmentContainerView fragmentView;

  @NonNull
  public final ItemGoalPointMarkerBinding goalPoint;

  @NonNull
  public final View guideCenter;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBtnLocationShare;

  @NonNull
  public final ImageView ivFlexible;

  @NonNull
  public final ConstraintLayout layoutAddCall;

  /**
   * Same object as rootView. It is not a separate child found by id.
   */
  @NonNull
  public final ImDrawerLayout layoutDrawer;

  @NonNull
  public final ConstraintLayout layoutUsing;

  @NonNull
  public final LinearLayout llDialogBottom;

  @NonNull
  public final LinearLayout llFlexibleFare;

  @NonNull
  public final FrameLayout llLoading;

  @NonNull
  public final ConstraintLayout llLocationBtns;

  @NonNull
  public final ShimmerFrameLayout sflFare;

  @NonNull
  public final ItemStartPointMarkerBinding startPoint;

  @NonNull
  public final TextView textUsingCount;

  /**
   * The declared type decides the cast applied to the generic lookup result. If the layout ever
   * puts a different widget type under tv_flexible_duplication, bind fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ImageView tvFlexibleDuplication;

  @NonNull
  public final TextView tvFlexibleFare;

  @NonNull
  public final View view13;

  @NonNull
  public final View viewRadar;

  @NonNull
  public final View viewShadow;

  /**
   * Private, so bind is the only way to create an instance. bind calls it only after every lookup
   * has succeeded, which is why every field can be marked NonNull.
   */
  private ActivityCallDispatchBinding(@NonNull ImDrawerLayout rootView,
      @NonNull ItemBoardingPointMarkerBinding boardingPoint, @NonNull TextView btnCall,
      @NonNull ImageView btnClose, @NonNull TextView btnFindIm, @NonNull ImageView btnHome,
      @NonNull ImageView btnLocation, @NonNull ConstraintLayout btnLocationShare,
      @NonNull Button btnTest, @NonNull Button btnUsing,
      @NonNull FragmentContainerView fragmentInvmap, @NonNull FragmentContainerView fragmentView,
      @NonNull ItemGoalPointMarkerBinding goalPoint, @NonNull View guideCenter,
      @NonNull ImageView imageView, @NonNull ImageView imgBtnLocationShare,
      @NonNull ImageView ivFlexible, @NonNull ConstraintLayout layoutAddCall,
      @NonNull ImDrawerLayout layoutDrawer, @NonNull ConstraintLayout layoutUsing,
      @NonNull LinearLayout llDialogBottom, @NonNull LinearLayout llFlexibleFare,
      @NonNull FrameLayout llLoading, @NonNull ConstraintLayout llLocationBtns,
      @NonNull ShimmerFrameLayout sflFare, @NonNull ItemStartPointMarkerBinding startPoint,
      @NonNull TextView textUsingCount, @NonNull ImageView tvFlexibleDuplication,
      @NonNull TextView tvFlexibleFare, @NonNull View view13, @NonNull View viewRadar,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.boardingPoint = boardingPoint;
    this.btnCall = btnCall;
    this.btnClose = btnClose;
    this.btnFindIm = btnFindIm;
    this.btnHome = btnHome;
    this.btnLocation = btnLocation;
    this.btnLocationShare = btnLocationShare;
    this.btnTest = btnTest;
    this.btnUsing = btnUsing;
    this.fragmentInvmap = fragmentInvmap;
    this.fragmentView = fragmentView;
    this.goalPoint = goalPoint;
    this.guideCenter = guideCenter;
    this.imageView = imageView;
    this.imgBtnLocationShare = imgBtnLocationShare;
    this.ivFlexible = ivFlexible;
    this.layoutAddCall = layoutAddCall;
    this.layoutDrawer = layoutDrawer;
    this.layoutUsing = layoutUsing;
    this.llDialogBottom = llDialogBottom;
    this.llFlexibleFare = llFlexibleFare;
    this.llLoading = llLoading;
    this.llLocationBtns = llLocationBtns;
    this.sflFare = sflFare;
    this.startPoint = startPoint;
    this.textUsingCount = textUsingCount;
    this.tvFlexibleDuplication = tvFlexibleDuplication;
    this.tvFlexibleFare = tvFlexibleFare;
    this.view13 = view13;
    this.viewRadar = viewRadar;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ImDrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. As a result, the root's layout_ attributes are not resolved against a
   * container, and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityCallDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root and not the parent.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_call_dispatch, parent, false);
    // If attachToParent is true, parent must be non-null. Otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the ImDrawerLayout at the top of this layout. A different root type
   * leads to a ClassCastException. Any missing required child leads to a NullPointerException.
   */
  @NonNull
  public static ActivityCallDispatchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // A labeled block lets each failed lookup jump straight past the construction to the error
    // path. No flag or nested ifs are needed.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. For
      // example, if btn_close is missing, id equals R.id.btn_close when control reaches the throw.
      id = R.id.boarding_point;
      View boardingPoint = ViewBindings.findChildViewById(rootView, id);
      if (boardingPoint == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind never receives null.
      ItemBoardingPointMarkerBinding binding_boardingPoint = ItemBoardingPointMarkerBinding.bind(boardingPoint);

      id = R.id.btn_call;
      TextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_find_im;
      TextView btnFindIm = ViewBindings.findChildViewById(rootView, id);
      if (btnFindIm == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_location;
      ImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_location_share;
      ConstraintLayout btnLocationShare = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationShare == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.btn_using;
      Button btnUsing = ViewBindings.findChildViewById(rootView, id);
      if (btnUsing == null) {
        break missingId;
      }

      id = R.id.fragment_invmap;
      FragmentContainerView fragmentInvmap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInvmap == null) {
        break missingId;
      }

      id = R.id.fragmentView;
      FragmentContainerView fragmentView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.goal_point;
      View goalPoint = ViewBindings.findChildViewById(rootView, id);
      if (goalPoint == null) {
        break missingId;
      }
      ItemGoalPointMarkerBinding binding_goalPoint = ItemGoalPointMarkerBinding.bind(goalPoint);

      id = R.id.guide_center;
      View guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_btn_location_share;
      ImageView imgBtnLocationShare = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnLocationShare == null) {
        break missingId;
      }

      id = R.id.iv_flexible;
      ImageView ivFlexible = ViewBindings.findChildViewById(rootView, id);
      if (ivFlexible == null) {
        break missingId;
      }

      id = R.id.layout_add_call;
      ConstraintLayout layoutAddCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCall == null) {
        break missingId;
      }

      // No lookup here, because the drawer is the root itself. id is not updated, so a wrong root
      // type fails with a ClassCastException at this cast, not with the missing-view message. That
      // failure happens only after every earlier lookup has succeeded.
      ImDrawerLayout layoutDrawer = (ImDrawerLayout) rootView;

      id = R.id.layout_using;
      ConstraintLayout layoutUsing = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsing == null) {
        break missingId;
      }

      id = R.id.ll_dialog_bottom;
      LinearLayout llDialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (llDialogBottom == null) {
        break missingId;
      }

      id = R.id.ll_flexible_fare;
      LinearLayout llFlexibleFare = ViewBindings.findChildViewById(rootView, id);
      if (llFlexibleFare == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      FrameLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_location_btns;
      ConstraintLayout llLocationBtns = ViewBindings.findChildViewById(rootView, id);
      if (llLocationBtns == null) {
        break missingId;
      }

      id = R.id.sfl_fare;
      ShimmerFrameLayout sflFare = ViewBindings.findChildViewById(rootView, id);
      if (sflFare == null) {
        break missingId;
      }

      id = R.id.start_point;
      View startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }
      ItemStartPointMarkerBinding binding_startPoint = ItemStartPointMarkerBinding.bind(startPoint);

      id = R.id.text_using_count;
      TextView textUsingCount = ViewBindings.findChildViewById(rootView, id);
      if (textUsingCount == null) {
        break missingId;
      }

      id = R.id.tv_flexible_duplication;
      ImageView tvFlexibleDuplication = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleDuplication == null) {
        break missingId;
      }

      id = R.id.tv_flexible_fare;
      TextView tvFlexibleFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleFare == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view_radar;
      View viewRadar = ViewBindings.findChildViewById(rootView, id);
      if (viewRadar == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when all lookups and the root cast have succeeded. Argument order must match
      // the constructor's parameter order exactly. Several arguments share a type, such as the
      // ImageView and View groups, so a swap would still compile.
      return new ActivityCallDispatchBinding((ImDrawerLayout) rootView, binding_boardingPoint,
          btnCall, btnClose, btnFindIm, btnHome, btnLocation, btnLocationShare, btnTest, btnUsing,
          fragmentInvmap, fragmentView, binding_goalPoint, guideCenter, imageView,
          imgBtnLocationShare, ivFlexible, layoutAddCall, layoutDrawer, layoutUsing, llDialogBottom,
          llFlexibleFare, llLoading, llLocationBtns, sflFare, binding_startPoint, textUsingCount,
          tvFlexibleDuplication, tvFlexibleFare, view13, viewRadar, viewShadow);
    }
    // getResourceName returns the full package:type/entry form. A missing view_radar therefore
    // produces a message ending in "id/view_radar".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see the same exception type whichever view is
    // absent. The message tells them which view it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
