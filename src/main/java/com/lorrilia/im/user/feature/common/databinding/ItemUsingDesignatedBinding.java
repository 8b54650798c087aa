/*
 * Holds direct references to the views of the item_using_designated layout, whose root is a
 * LinearLayout. inflate creates the layout and hands its root to bind, which finds each required
 * child by id. bind stops at the first child that is missing and throws with that id's resource
 * name, so a binding is built only when all nine lookups succeed. The binding keeps no state
 * beyond these final view fields.
 */
package com.lorrilia.im.user.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.common.R;

public final class ItemUsingDesignatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnRoute;

  /**
   * Same object as the root view: bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout layoutItemContainer;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final LinearLayout llGoal;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final View viewTopMargin;

  private ItemUsingDesignatedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnRoute, @NonNull LinearLayout layoutItemContainer,
      @NonNull LinearLayout llDriver, @NonNull LinearLayout llGoal, @NonNull LinearLayout llStart,
      @NonNull TextView tvDate, @NonNull TextView tvDriverName, @NonNull TextView tvGoal,
      @NonNull TextView tvStart, @NonNull View viewTopMargin) {
    this.rootView = rootView;
    this.btnRoute = btnRoute;
    this.layoutItemContainer = layoutItemContainer;
    this.llDriver = llDriver;
    this.llGoal = llGoal;
    this.llStart = llStart;
    this.tvDate = tvDate;
    this.tvDriverName = tvDriverName;
    this.tvGoal = tvGoal;
    this.tvStart = tvStart;
    this.viewTopMargin = viewTopMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsingDesignatedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsingDesignatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the inflated root rather than the
    // parent; attaching is then done by hand. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_using_designated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static ItemUsingDesignatedBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_route;
      // findChildViewById searches the views below rootView; null means this id is absent, and the
      // break skips every later lookup.
      AppCompatTextView btnRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnRoute == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout layoutItemContainer = (LinearLayout) rootView;

      id = R.id.ll_driver;
      LinearLayout llDriver = ViewBindings.findChildViewById(rootView, id);
      if (llDriver == null) {
        break missingId;
      }

      id = R.id.ll_goal;
      LinearLayout llGoal = ViewBindings.findChildViewById(rootView, id);
      if (llGoal == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view_top_margin;
      View viewTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMargin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
      // layoutItemContainer.
      return new ItemUsingDesignatedBinding((LinearLayout) rootView, btnRoute, layoutItemContainer,
          llDriver, llGoal, llStart, tvDate, tvDriverName, tvGoal, tvStart, viewTopMargin);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
