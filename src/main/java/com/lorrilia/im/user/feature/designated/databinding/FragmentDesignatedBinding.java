/*
 * Holds typed references to the main designated screen layout: the root ConstraintLayout, plain
 * views such as the using button, loading frame and nav host container, and three included
 * layouts. The included layouts are exposed as their own binding objects rather than as views.
 * inflate inflates the layout and passes its root to bind, which walks twelve ids in a fixed order
 * and throws for the first one missing. For each include, bind finds the include's root by id and
 * then binds it with the included layout's class. Any exception from that nested bind propagates
 * out of this one.
 */
package com.lorrilia.im.user.feature.designated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.designated.R;
import com.lorrilia.im.user.feature.invmap.databinding.LayoutMarkerGoalPointBinding;
import com.lorrilia.im.user.feature.invmap.databinding.LayoutMarkerStartPointBinding;

public final class FragmentDesignatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object, not a view: the included layout found at btn_add_call, bound by
   * ItemDesignatedAddCallBinding.
   */
  @NonNull
  public final ItemDesignatedAddCallBinding btnAddCall;

  @NonNull
  public final Button btnUsing;

  @NonNull
  public final FrameLayout fragmentInvmap;

  /**
   * Binding class from the invmap feature for the include at goal_point; startPoint below is the
   * same kind of field for start_point.
   */
  @NonNull
  public final LayoutMarkerGoalPointBinding goalPoint;

  @NonNull
  public final View guideCenter;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutUsing;

  @NonNull
  public final FragmentContainerView navHostFragmentMain;

  @NonNull
  public final LayoutMarkerStartPointBinding startPoint;

  @NonNull
  public final TextView textUsingCount;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final View viewShadowCalling;

  private FragmentDesignatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDesignatedAddCallBinding btnAddCall, @NonNull Button btnUsing,
      @NonNull FrameLayout fragmentInvmap, @NonNull LayoutMarkerGoalPointBinding goalPoint,
      @NonNull View guideCenter, @NonNull FrameLayout layoutLoading,
      @NonNull ConstraintLayout layoutUsing, @NonNull FragmentContainerView navHostFragmentMain,
      @NonNull LayoutMarkerStartPointBinding startPoint, @NonNull TextView textUsingCount,
      @NonNull View viewShadow, @NonNull View viewShadowCalling) {
    this.rootView = rootView;
    this.btnAddCall = btnAddCall;
    this.btnUsing = btnUsing;
    this.fragmentInvmap = fragmentInvmap;
    this.goalPoint = goalPoint;
    this.guideCenter = guideCenter;
    this.layoutLoading = layoutLoading;
    this.layoutUsing = layoutUsing;
    this.navHostFragmentMain = navHostFragmentMain;
    this.startPoint = startPoint;
    this.textUsingCount = textUsingCount;
    this.viewShadow = viewShadow;
    this.viewShadowCalling = viewShadowCalling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only for building layout params; attaching is false here and is done by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_designated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignatedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_call;
      View btnAddCall = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCall == null) {
        break missingId;
      }
      // Bound right after its root is found and before later ids are checked. An exception from
      // this nested bind therefore surfaces before a missing view further down this list would be
      // reported.
      ItemDesignatedAddCallBinding binding_btnAddCall = ItemDesignatedAddCallBinding.bind(btnAddCall);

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

      id = R.id.goal_point;
      View goalPoint = ViewBindings.findChildViewById(rootView, id);
      if (goalPoint == null) {
        break missingId;
      }
      // Same two steps as btn_add_call: find the include's root here, then let the invmap marker
      // binding resolve it.
      LayoutMarkerGoalPointBinding binding_goalPoint = LayoutMarkerGoalPointBinding.bind(goalPoint);

      id = R.id.guide_center;
      View guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_using;
      ConstraintLayout layoutUsing = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsing == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_main;
      FragmentContainerView navHostFragmentMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentMain == null) {
        break missingId;
      }

      id = R.id.start_point;
      View startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }
      // Checked after nav_host_fragment_main, so if both are missing the message names
      // nav_host_fragment_main and this bind never runs.
      LayoutMarkerStartPointBinding binding_startPoint = LayoutMarkerStartPointBinding.bind(startPoint);

      id = R.id.text_using_count;
      TextView textUsingCount = ViewBindings.findChildViewById(rootView, id);
      if (textUsingCount == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.view_shadow_calling;
      View viewShadowCalling = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowCalling == null) {
        break missingId;
      }

      // Passes the three binding objects built above, not the raw views, for btnAddCall, goalPoint
      // and startPoint; the root is cast, so it must be a ConstraintLayout.
      return new FragmentDesignatedBinding((ConstraintLayout) rootView, binding_btnAddCall, btnUsing,
          fragmentInvmap, binding_goalPoint, guideCenter, layoutLoading, layoutUsing,
          navHostFragmentMain, binding_startPoint, textUsingCount, viewShadow, viewShadowCalling);
    }
    // Reached only by a break, with id holding the first missing id in check order, which is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
