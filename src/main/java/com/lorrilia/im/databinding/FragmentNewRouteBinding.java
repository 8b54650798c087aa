/*
 * Binds the fragment_new_route layout: a ConstraintLayout root plus thirty descendant views, each
 * found by id and held in a typed final field. Either inflate overload inflates the layout
 * detached, optionally adds it to a parent, and hands the tree to bind. bind runs the thirty
 * lookups in a fixed order, stops at the first one that returns null, and throws with that id's
 * resource name. Only when all succeed does it cast the root and pass the thirty-one references to
 * the private constructor. A built instance therefore never holds a null field, and its fields
 * never change afterwards.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentNewRouteBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is not among the looked-up fields, since lookups only
   * search below it; llContainer in particular has to be a descendant.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRoute;

  @NonNull
  public final CheckBox checkCar;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivDes;

  @NonNull
  public final ImageView ivExpressText;

  @NonNull
  public final ImageView ivImLogo;

  /**
   * Held as the androidx NestedScrollView, not the platform ScrollView. The view in the layout
   * under ll_auto has to be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final NestedScrollView llAuto;

  @NonNull
  public final ConstraintLayout llCarInfo;

  @NonNull
  public final ConstraintLayout llContainer;

  /**
   * Held as TextView; bind requests a TextView under ll_fare_plus, and the type of this field and
   * of llFarePlus2 is what callers get without casting.
   */
  @NonNull
  public final TextView llFarePlus;

  @NonNull
  public final TextView llFarePlus2;

  @NonNull
  public final LinearLayout llFareType;

  @NonNull
  public final LinearLayout llFareType2;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPeek;

  @NonNull
  public final LinearLayout llPeek2;

  @NonNull
  public final LinearLayout llPickSurcharge;

  @NonNull
  public final LinearLayout llRoute;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llSurcharge;

  /**
   * Held as HorizontalScrollView; the lookup in bind uses the same type, so the layout's sv_route
   * view must be one.
   */
  @NonNull
  public final HorizontalScrollView svRoute;

  @NonNull
  public final TextView tvAutoDes;

  @NonNull
  public final TextView tvAutoSummary;

  @NonNull
  public final TextView tvFlexible;

  @NonNull
  public final TextView tvFlexible2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as plain View, like viewLine, so any view class under this id satisfies bind. Callers
   * only get View methods on it without a cast.
   */
  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewLine;

  /**
   * Private and reached only from bind after all thirty lookups have returned non-null. Arguments
   * follow the field order one for one, and the root comes first.
   */
  private FragmentNewRouteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRoute,
      @NonNull CheckBox checkCar, @NonNull ImageView ivCar, @NonNull ImageView ivDes,
      @NonNull ImageView ivExpressText, @NonNull ImageView ivImLogo,
      @NonNull NestedScrollView llAuto, @NonNull ConstraintLayout llCarInfo,
      @NonNull ConstraintLayout llContainer, @NonNull TextView llFarePlus,
      @NonNull TextView llFarePlus2, @NonNull LinearLayout llFareType,
      @NonNull LinearLayout llFareType2, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPeek, @NonNull LinearLayout llPeek2,
      @NonNull LinearLayout llPickSurcharge, @NonNull LinearLayout llRoute,
      @NonNull LinearLayout llService, @NonNull LinearLayout llSurcharge,
      @NonNull HorizontalScrollView svRoute, @NonNull TextView tvAutoDes,
      @NonNull TextView tvAutoSummary, @NonNull TextView tvFlexible, @NonNull TextView tvFlexible2,
      @NonNull TextView tvName, @NonNull TextView tvService, @NonNull TextView tvTitle,
      @NonNull View viewGradient, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnRoute = btnRoute;
    this.checkCar = checkCar;
    this.ivCar = ivCar;
    this.ivDes = ivDes;
    this.ivExpressText = ivExpressText;
    this.ivImLogo = ivImLogo;
    this.llAuto = llAuto;
    this.llCarInfo = llCarInfo;
    this.llContainer = llContainer;
    this.llFarePlus = llFarePlus;
    this.llFarePlus2 = llFarePlus2;
    this.llFareType = llFareType;
    this.llFareType2 = llFareType2;
    this.llName = llName;
    this.llPeek = llPeek;
    this.llPeek2 = llPeek2;
    this.llPickSurcharge = llPickSurcharge;
    this.llRoute = llRoute;
    this.llService = llService;
    this.llSurcharge = llSurcharge;
    this.svRoute = svRoute;
    this.tvAutoDes = tvAutoDes;
    this.tvAutoSummary = tvAutoSummary;
    this.tvFlexible = tvFlexible;
    this.tvFlexible2 = tvFlexible2;
    this.tvName = tvName;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.viewGradient = viewGradient;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied as layout params, and
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only supplies layout params, and the
    // returned view is the layout root rather than the parent, which bind relies on.
    View root = inflater.inflate(R.layout.fragment_new_route, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRouteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so whichever lookup breaks out leaves its own id behind
      // for the error. For example, if btn_route and check_car exist but iv_car does not, id is
      // R.id.iv_car at the break.
      id = R.id.btn_route;
      // findChildViewById searches the descendants of rootView, not rootView itself. If the id
      // appears more than once, the match in the earliest child subtree is returned.
      Button btnRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnRoute == null) {
        break missingId;
      }

      id = R.id.check_car;
      CheckBox checkCar = ViewBindings.findChildViewById(rootView, id);
      if (checkCar == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_des;
      ImageView ivDes = ViewBindings.findChildViewById(rootView, id);
      if (ivDes == null) {
        break missingId;
      }

      id = R.id.iv_express_text;
      ImageView ivExpressText = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressText == null) {
        break missingId;
      }

      id = R.id.iv_im_logo;
      ImageView ivImLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivImLogo == null) {
        break missingId;
      }

      id = R.id.ll_auto;
      NestedScrollView llAuto = ViewBindings.findChildViewById(rootView, id);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.ll_car_info;
      ConstraintLayout llCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCarInfo == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ConstraintLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The generic result is cast to TextView at this assignment. A different view class under
      // ll_fare_plus throws ClassCastException here rather than taking the missing-view path.
      id = R.id.ll_fare_plus;
      TextView llFarePlus = ViewBindings.findChildViewById(rootView, id);
      if (llFarePlus == null) {
        break missingId;
      }

      id = R.id.ll_fare_plus2;
      TextView llFarePlus2 = ViewBindings.findChildViewById(rootView, id);
      if (llFarePlus2 == null) {
        break missingId;
      }

      id = R.id.ll_fare_type;
      LinearLayout llFareType = ViewBindings.findChildViewById(rootView, id);
      if (llFareType == null) {
        break missingId;
      }

      id = R.id.ll_fare_type2;
      LinearLayout llFareType2 = ViewBindings.findChildViewById(rootView, id);
      if (llFareType2 == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_peek;
      LinearLayout llPeek = ViewBindings.findChildViewById(rootView, id);
      if (llPeek == null) {
        break missingId;
      }

      id = R.id.ll_peek2;
      LinearLayout llPeek2 = ViewBindings.findChildViewById(rootView, id);
      if (llPeek2 == null) {
        break missingId;
      }

      id = R.id.ll_pick_surcharge;
      LinearLayout llPickSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (llPickSurcharge == null) {
        break missingId;
      }

      id = R.id.ll_route;
      LinearLayout llRoute = ViewBindings.findChildViewById(rootView, id);
      if (llRoute == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_surcharge;
      LinearLayout llSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (llSurcharge == null) {
        break missingId;
      }

      id = R.id.sv_route;
      HorizontalScrollView svRoute = ViewBindings.findChildViewById(rootView, id);
      if (svRoute == null) {
        break missingId;
      }

      id = R.id.tv_auto_des;
      TextView tvAutoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoDes == null) {
        break missingId;
      }

      id = R.id.tv_auto_summary;
      TextView tvAutoSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSummary == null) {
        break missingId;
      }

      id = R.id.tv_flexible;
      TextView tvFlexible = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexible == null) {
        break missingId;
      }

      id = R.id.tv_flexible2;
      TextView tvFlexible2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexible2 == null) {
        break missingId;
      }

      // R.id.tv_name is the same constant other bindings use. The search is limited to this tree,
      // so only a tv_name inside this layout can match.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Typed as View, so the assignment adds no narrowing cast; only absence of the id can fail
      // at this step.
      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a missing view is
      // reported before a wrong root class.
      return new FragmentNewRouteBinding((ConstraintLayout) rootView, btnRoute, checkCar, ivCar,
          ivDes, ivExpressText, ivImLogo, llAuto, llCarInfo, llContainer, llFarePlus, llFarePlus2,
          llFareType, llFareType2, llName, llPeek, llPeek2, llPickSurcharge, llRoute, llService,
          llSurcharge, svRoute, tvAutoDes, tvAutoSummary, tvFlexible, tvFlexible2, tvName,
          tvService, tvTitle, viewGradient, viewLine);
    }
    // getResourceName gives the qualified name, such as a package followed by id/view_line when
    // the last lookup fails, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just the first absent id in lookup order; the views after it were never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
