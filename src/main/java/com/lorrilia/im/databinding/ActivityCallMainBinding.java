/*
 * Binds the activity_call_main layout to typed, final references for each view with an id, so
 * callers avoid repeated findViewById calls and casts. Control flows inflate, then bind, then the
 * private constructor: inflate builds the view tree, and bind finds each view by id. Six included
 * layouts are exposed as their own binding objects rather than as plain views. All fields are
 * assigned once and never change afterwards. The binding stays valid only as long as the inflated
 * tree it was built from.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;
import com.lorrilia.im.user.core.ui.comm.NaviBottomView;

/**
 * Instances can only come from bind, directly or through inflate, so any instance has every
 * reference filled in.
 */
public final class ActivityCallMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bandBannerImg;

  /**
   * Binding object for an included layout, built by wrapping that layout's root view in bind
   * rather than holding the view itself.
   */
  @NonNull
  public final ItemBoardingPointMarkerBinding boardingPoint;

  @NonNull
  public final LinearLayout bottomPadding;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnCallClose;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnEndLocation;

  @NonNull
  public final ImageButton btnExpressExplain;

  @NonNull
  public final TextView btnFindIm;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final TextView btnStartLocation;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final Button btnTest2;

  @NonNull
  public final Button btnUsing;

  /**
   * A plain FrameLayout, unlike the three FragmentContainerView fields below, so it has no
   * FragmentContainerView-specific handling.
   */
  @NonNull
  public final FrameLayout fragmentInvmap;

  /**
   * Found under the resource id fragmentView, which keeps its camelCase spelling in R.id.
   */
  @NonNull
  public final FragmentContainerView fragmentView;

  @NonNull
  public final FragmentContainerView fragmentViewDialog;

  @NonNull
  public final FragmentContainerView fragmentViewSub;

  /**
   * Included-layout binding, wrapped the same way as boardingPoint.
   */
  @NonNull
  public final ItemGoalPointMarkerBinding goalPoint;

  /**
   * Typed only as View, so callers must cast before using anything beyond the View API.
   */
  @NonNull
  public final View guideBanner;

  @NonNull
  public final View guideCenter;

  @NonNull
  public final ImageView imgWayPointList;

  /**
   * Included-layout binding whose own fields give access to the views inside the included layout.
   */
  @NonNull
  public final IncludeDriverInfoBinding includeDriverInfo;

  @NonNull
  public final ImageView ivArrowMagicChance;

  @NonNull
  public final ImageView ivArrowMagicPass;

  @NonNull
  public final ImageView ivCallAllow;

  @NonNull
  public final ImageView ivWaypointAllow;

  @NonNull
  public final ConstraintLayout layoutUsing;

  @NonNull
  public final ConstraintLayout llCallLocation;

  @NonNull
  public final LinearLayout llDialogBottom;

  @NonNull
  public final LinearLayout llExpress;

  @NonNull
  public final FrameLayout llLoading;

  @NonNull
  public final ConstraintLayout llMagicChanceTimer;

  @NonNull
  public final ConstraintLayout llMagicPassFloatingView;

  /**
   * Holds the root itself cast to ConstraintLayout, not a child lookup, so it is identical to
   * rootView and to getRoot().
   */
  @NonNull
  public final ConstraintLayout llParent;

  /**
   * A project view class, located by id like any built-in widget.
   */
  @NonNull
  public final NaviBottomView naviBottom;

  /**
   * Included-layout binding, wrapped the same way as boardingPoint.
   */
  @NonNull
  public final ItemStartPointMarkerBinding startPoint;

  /**
   * A ConstraintLayout Guideline; it serves as a layout anchor and draws nothing.
   */
  @NonNull
  public final Guideline surroundGuideLineEnd;

  @NonNull
  public final Guideline surroundGuideLineStart;

  @NonNull
  public final Switch switchExpress;

  @NonNull
  public final TextView textUsingCount;

  @NonNull
  public final LinearLayout topPadding;

  /**
   * Despite the tv prefix this is a binding for an included layout, not a TextView.
   */
  @NonNull
  public final ItemBubbleArrowToastBinding tvAddWaypoint;

  @NonNull
  public final TextView tvExplainNew;

  @NonNull
  public final TextView tvMagicChanceTimer;

  @NonNull
  public final TextView tvMagicChanceTt;

  @NonNull
  public final TextView tvMagicPassPercent;

  @NonNull
  public final TextView tvMagicPassTt;

  @NonNull
  public final TextView tvSurroundTaxi;

  @NonNull
  public final View viewShadow;

  /**
   * Included-layout binding, wrapped the same way as boardingPoint.
   */
  @NonNull
  public final ItemWayPointMarkerBinding wayPoint;

  /**
   * Private so the null checks in bind cannot be bypassed; its parameter order must match the
   * argument list built in bind exactly, since several parameters share a type and a swap would
   * still compile.
   */
  private ActivityCallMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bandBannerImg, @NonNull ItemBoardingPointMarkerBinding boardingPoint,
      @NonNull LinearLayout bottomPadding, @NonNull ImageView btnBack,
      @NonNull ImageButton btnCallClose, @NonNull ImageView btnClose,
      @NonNull TextView btnEndLocation, @NonNull ImageButton btnExpressExplain,
      @NonNull TextView btnFindIm, @NonNull ImageView btnLocation, @NonNull TextView btnStartLocation,
      @NonNull Button btnTest, @NonNull Button btnTest2, @NonNull Button btnUsing,
      @NonNull FrameLayout fragmentInvmap, @NonNull FragmentContainerView fragmentView,
      @NonNull FragmentContainerView fragmentViewDialog,
      @NonNull FragmentContainerView fragmentViewSub, @NonNull ItemGoalPointMarkerBinding goalPoint,
      @NonNull View guideBanner, @NonNull View guideCenter, @NonNull ImageView imgWayPointList,
      @NonNull IncludeDriverInfoBinding includeDriverInfo,
      @NonNull ImageView ivArrowMagicChance, @NonNull ImageView ivArrowMagicPass,
      @NonNull ImageView ivCallAllow, @NonNull ImageView ivWaypointAllow,
      @NonNull ConstraintLayout layoutUsing, @NonNull ConstraintLayout llCallLocation,
      @NonNull LinearLayout llDialogBottom, @NonNull LinearLayout llExpress,
      @NonNull FrameLayout llLoading, @NonNull ConstraintLayout llMagicChanceTimer,
      @NonNull ConstraintLayout llMagicPassFloatingView, @NonNull ConstraintLayout llParent,
      @NonNull NaviBottomView naviBottom, @NonNull ItemStartPointMarkerBinding startPoint,
      @NonNull Guideline surroundGuideLineEnd, @NonNull Guideline surroundGuideLineStart,
      @NonNull Switch switchExpress, @NonNull TextView textUsingCount,
      @NonNull LinearLayout topPadding, @NonNull ItemBubbleArrowToastBinding tvAddWaypoint,
      @NonNull TextView tvExplainNew, @NonNull TextView tvMagicChanceTimer,
      @NonNull TextView tvMagicChanceTt, @NonNull TextView tvMagicPassPercent,
      @NonNull TextView tvMagicPassTt, @NonNull TextView tvSurroundTaxi, @NonNull View viewShadow,
      @NonNull ItemWayPointMarkerBinding wayPoint) {
    // Each argument is stored as is; the nested binding arguments are the objects bind already
    // built.
    this.rootView = rootView;
    this.bandBannerImg = bandBannerImg;
    this.boardingPoint = boardingPoint;
    this.bottomPadding = bottomPadding;
    this.btnBack = btnBack;
    this.btnCallClose = btnCallClose;
    this.btnClose = btnClose;
    this.btnEndLocation = btnEndLocation;
    this.btnExpressExplain = btnExpressExplain;
    this.btnFindIm = btnFindIm;
    this.btnLocation = btnLocation;
    this.btnStartLocation = btnStartLocation;
    this.btnTest = btnTest;
    this.btnTest2 = btnTest2;
    this.btnUsing = btnUsing;
    this.fragmentInvmap = fragmentInvmap;
    this.fragmentView = fragmentView;
    this.fragmentViewDialog = fragmentViewDialog;
    this.fragmentViewSub = fragmentViewSub;
    this.goalPoint = goalPoint;
    this.guideBanner = guideBanner;
    this.guideCenter = guideCenter;
    this.imgWayPointList = imgWayPointList;
    this.includeDriverInfo = includeDriverInfo;
    this.ivArrowMagicChance = ivArrowMagicChance;
    this.ivArrowMagicPass = ivArrowMagicPass;
    this.ivCallAllow = ivCallAllow;
    this.ivWaypointAllow = ivWaypointAllow;
    this.layoutUsing = layoutUsing;
    this.llCallLocation = llCallLocation;
    this.llDialogBottom = llDialogBottom;
    this.llExpress = llExpress;
    this.llLoading = llLoading;
    this.llMagicChanceTimer = llMagicChanceTimer;
    this.llMagicPassFloatingView = llMagicPassFloatingView;
    this.llParent = llParent;
    this.naviBottom = naviBottom;
    this.startPoint = startPoint;
    this.surroundGuideLineEnd = surroundGuideLineEnd;
    this.surroundGuideLineStart = surroundGuideLineStart;
    this.switchExpress = switchExpress;
    this.textUsingCount = textUsingCount;
    this.topPadding = topPadding;
    this.tvAddWaypoint = tvAddWaypoint;
    this.tvExplainNew = tvExplainNew;
    this.tvMagicChanceTimer = tvMagicChanceTimer;
    this.tvMagicChanceTt = tvMagicChanceTt;
    this.tvMagicPassPercent = tvMagicPassPercent;
    this.tvMagicPassTt = tvMagicPassTt;
    this.tvSurroundTaxi = tvSurroundTaxi;
    this.viewShadow = viewShadow;
    this.wayPoint = wayPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call, the tree that bind checked.
    return rootView;
  }

  @NonNull
  public static ActivityCallMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes are not turned into
    // LayoutParams; the caller must add the view to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when a container is known, so the root gets LayoutParams generated for that
   * container.
   */
  @NonNull
  public static ActivityCallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to generate LayoutParams; attaching is always left
    // false here and done below.
    View root = inflater.inflate(R.layout.activity_call_main, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException; with false a null parent is allowed.
    if (attachToParent) {
      // Attaching by hand after inflating gives the same result as letting the inflater attach,
      // while the root variable still points at the layout's own root.
      parent.addView(root);
    }
    // Binding runs after any attach, so the caller gets back the new tree either way.
    return bind(root);
  }

  /**
   * Every id is required: the first one not found stops the search and throws, so a partly filled
   * binding is never returned. Lookups run in a fixed order, so if both btn_back and way_point
   * were missing, only btn_back would be named.
   */
  @NonNull
  public static ActivityCallMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labelled block lets each failed check jump straight to the error path below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.band_banner_img;
      // Each lookup returns the view already typed to the declared variable; if the layout held a
      // different widget type under this id, the assignment would throw ClassCastException rather
      // than returning null.
      ImageView bandBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bandBannerImg == null) {
        break missingId;
      }

      id = R.id.boarding_point;
      // An included layout is found by the id on its include tag, then given to that layout's own
      // binding class.
      View boardingPoint = ViewBindings.findChildViewById(rootView, id);
      if (boardingPoint == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so a nested binding is built only once its
      // root is known to exist.
      ItemBoardingPointMarkerBinding binding_boardingPoint = ItemBoardingPointMarkerBinding.bind(boardingPoint);

      id = R.id.bottom_padding;
      LinearLayout bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_call_close;
      ImageButton btnCallClose = ViewBindings.findChildViewById(rootView, id);
      if (btnCallClose == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_end_location;
      TextView btnEndLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnEndLocation == null) {
        break missingId;
      }

      id = R.id.btn_express_explain;
      ImageButton btnExpressExplain = ViewBindings.findChildViewById(rootView, id);
      if (btnExpressExplain == null) {
        break missingId;
      }

      id = R.id.btn_find_im;
      TextView btnFindIm = ViewBindings.findChildViewById(rootView, id);
      if (btnFindIm == null) {
        break missingId;
      }

      id = R.id.btn_location;
      ImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_start_location;
      TextView btnStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLocation == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.btn_test2;
      Button btnTest2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTest2 == null) {
        break missingId;
      }

      id = R.id.btn_using;
      Button btnUsing = ViewBindings.findChildViewById(rootView, id);
      if (btnUsing == null) {
        break missingId;
      }

      id = R.id.fragment_invmap;
      FrameLayout fragmentInvmap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInvmap == null) {
        break missingId;
      }

      // The id is spelled fragmentView in the layout, so the generated R.id keeps that spelling.
      id = R.id.fragmentView;
      FragmentContainerView fragmentView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.fragmentView_dialog;
      FragmentContainerView fragmentViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewDialog == null) {
        break missingId;
      }

      id = R.id.fragmentView_sub;
      FragmentContainerView fragmentViewSub = ViewBindings.findChildViewById(rootView, id);
      if (fragmentViewSub == null) {
        break missingId;
      }

      id = R.id.goal_point;
      View goalPoint = ViewBindings.findChildViewById(rootView, id);
      if (goalPoint == null) {
        break missingId;
      }
      // Wrapped in a nested binding the same way as boardingPoint.
      ItemGoalPointMarkerBinding binding_goalPoint = ItemGoalPointMarkerBinding.bind(goalPoint);

      id = R.id.guide_banner;
      View guideBanner = ViewBindings.findChildViewById(rootView, id);
      if (guideBanner == null) {
        break missingId;
      }

      id = R.id.guide_center;
      View guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.img_way_point_list;
      ImageView imgWayPointList = ViewBindings.findChildViewById(rootView, id);
      if (imgWayPointList == null) {
        break missingId;
      }

      id = R.id.include_driver_info;
      View includeDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeDriverInfo == null) {
        break missingId;
      }
      // Wrapped in a nested binding the same way as boardingPoint.
      IncludeDriverInfoBinding binding_includeDriverInfo = IncludeDriverInfoBinding.bind(includeDriverInfo);

      id = R.id.iv_arrow_magic_chance;
      ImageView ivArrowMagicChance = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMagicChance == null) {
        break missingId;
      }

      id = R.id.iv_arrow_magic_pass;
      ImageView ivArrowMagicPass = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMagicPass == null) {
        break missingId;
      }

      id = R.id.iv_call_allow;
      ImageView ivCallAllow = ViewBindings.findChildViewById(rootView, id);
      if (ivCallAllow == null) {
        break missingId;
      }

      id = R.id.iv_waypoint_allow;
      ImageView ivWaypointAllow = ViewBindings.findChildViewById(rootView, id);
      if (ivWaypointAllow == null) {
        break missingId;
      }

      id = R.id.layout_using;
      ConstraintLayout layoutUsing = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsing == null) {
        break missingId;
      }

      id = R.id.ll_call_location;
      ConstraintLayout llCallLocation = ViewBindings.findChildViewById(rootView, id);
      if (llCallLocation == null) {
        break missingId;
      }

      id = R.id.ll_dialog_bottom;
      LinearLayout llDialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (llDialogBottom == null) {
        break missingId;
      }

      id = R.id.ll_express;
      LinearLayout llExpress = ViewBindings.findChildViewById(rootView, id);
      if (llExpress == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      FrameLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_magic_chance_timer;
      ConstraintLayout llMagicChanceTimer = ViewBindings.findChildViewById(rootView, id);
      if (llMagicChanceTimer == null) {
        break missingId;
      }

      id = R.id.ll_magic_pass_floating_view;
      ConstraintLayout llMagicPassFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (llMagicPassFloatingView == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; the unchecked cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout llParent = (ConstraintLayout) rootView;

      id = R.id.navi_bottom;
      NaviBottomView naviBottom = ViewBindings.findChildViewById(rootView, id);
      if (naviBottom == null) {
        break missingId;
      }

      id = R.id.start_point;
      View startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }
      // Wrapped in a nested binding the same way as boardingPoint.
      ItemStartPointMarkerBinding binding_startPoint = ItemStartPointMarkerBinding.bind(startPoint);

      id = R.id.surround_guide_line_end;
      Guideline surroundGuideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (surroundGuideLineEnd == null) {
        break missingId;
      }

      id = R.id.surround_guide_line_start;
      Guideline surroundGuideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (surroundGuideLineStart == null) {
        break missingId;
      }

      id = R.id.switch_express;
      Switch switchExpress = ViewBindings.findChildViewById(rootView, id);
      if (switchExpress == null) {
        break missingId;
      }

      id = R.id.text_using_count;
      TextView textUsingCount = ViewBindings.findChildViewById(rootView, id);
      if (textUsingCount == null) {
        break missingId;
      }

      id = R.id.top_padding;
      LinearLayout topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      id = R.id.tv_add_waypoint;
      View tvAddWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWaypoint == null) {
        break missingId;
      }
      // The include under this id is wrapped in a bubble-toast binding, matching the field's
      // declared type.
      ItemBubbleArrowToastBinding binding_tvAddWaypoint = ItemBubbleArrowToastBinding.bind(tvAddWaypoint);

      id = R.id.tv_explain_new;
      TextView tvExplainNew = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainNew == null) {
        break missingId;
      }

      id = R.id.tv_magic_chance_timer;
      TextView tvMagicChanceTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicChanceTimer == null) {
        break missingId;
      }

      id = R.id.tv_magic_chance_tt;
      TextView tvMagicChanceTt = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicChanceTt == null) {
        break missingId;
      }

      id = R.id.tv_magic_pass_percent;
      TextView tvMagicPassPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicPassPercent == null) {
        break missingId;
      }

      id = R.id.tv_magic_pass_tt;
      TextView tvMagicPassTt = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicPassTt == null) {
        break missingId;
      }

      id = R.id.tv_surround_taxi;
      TextView tvSurroundTaxi = ViewBindings.findChildViewById(rootView, id);
      if (tvSurroundTaxi == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.way_point;
      View wayPoint = ViewBindings.findChildViewById(rootView, id);
      if (wayPoint == null) {
        break missingId;
      }
      // Last required view; reaching the next statement means every lookup and nested wrap
      // succeeded.
      ItemWayPointMarkerBinding binding_wayPoint = ItemWayPointMarkerBinding.bind(wayPoint);

      // Arguments follow the constructor's parameter order, and rootView is cast again here for
      // the private rootView field.
      return new ActivityCallMainBinding((ConstraintLayout) rootView, bandBannerImg,
          binding_boardingPoint, bottomPadding, btnBack, btnCallClose, btnClose, btnEndLocation,
          btnExpressExplain, btnFindIm, btnLocation, btnStartLocation, btnTest, btnTest2, btnUsing,
          fragmentInvmap, fragmentView, fragmentViewDialog, fragmentViewSub, binding_goalPoint,
          guideBanner, guideCenter, imgWayPointList, binding_includeDriverInfo, ivArrowMagicChance,
          ivArrowMagicPass, ivCallAllow, ivWaypointAllow, layoutUsing, llCallLocation, llDialogBottom,
          llExpress, llLoading, llMagicChanceTimer, llMagicPassFloatingView, llParent, naviBottom,
          binding_startPoint, surroundGuideLineEnd, surroundGuideLineStart, switchExpress,
          textUsingCount, topPadding, binding_tvAddWaypoint, tvExplainNew, tvMagicChanceTimer,
          tvMagicChanceTt, tvMagicPassPercent, tvMagicPassTt, tvSurroundTaxi, viewShadow,
          binding_wayPoint);
    }
    // Only reached through a break, so id is the first missing id. getResourceName gives the full
    // name in package:type/entry form, for example ending in id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a checked exception, so callers need no try
    // block, but a mismatch between the layout and this class fails on first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
