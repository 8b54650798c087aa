/*
 * Connects the activity_card_list layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id, wraps the included toolbar in its
 * own binding and passes everything to the private constructor. bind checks the children in a
 * fixed order and stops at the first one it cannot find, so a caller gets either a complete
 * binding or an exception naming that id.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivityCardListBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * Built from the view found under include_toolbar, so the included layout's views are reached
   * through this nested binding.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final FrameLayout llLoading;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCardListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRegister,
      @NonNull ConstraintLayout constraintLayout9, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull LinearLayout layoutToolbar, @NonNull FrameLayout llLoading,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.constraintLayout9 = constraintLayout9;
    this.includeToolbar = includeToolbar;
    this.layoutToolbar = layoutToolbar;
    this.llLoading = llLoading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so LayoutInflater has no parent from which to build
   * layout params for the root.
   */
  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the call returns the layout's own root rather than
    // parent; parent still shapes the root's layout params, and the add is done by hand below.
    View root = inflater.inflate(R.layout.activity_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      FrameLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException otherwise, even after
      // every child lookup has passed.
      return new ActivityCardListBinding((ConstraintLayout) rootView, btnRegister,
          constraintLayout9, binding_includeToolbar, layoutToolbar, llLoading, recyclerView);
    }
    // Example: if btn_register is found but constraintLayout9 is not, id still holds
    // R.id.constraintLayout9 at the break, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
