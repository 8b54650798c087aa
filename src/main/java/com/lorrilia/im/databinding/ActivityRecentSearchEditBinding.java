/*
 * Binds the views of the activity_recent_search_edit layout to typed final fields, in the same way
 * as the other bindings. Inflate builds the tree and passes its root to bind, which looks up each
 * required child in a fixed order and throws with the first missing id's name. One child is an
 * included layout; its root is found by the include id and wrapped in its own
 * IncludeToolbarBinding. The root must be a RelativeLayout.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

/**
 * Class for binding layout usages.
 */
public final class ActivityRecentSearchEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final CheckBox checkSelectAll;

  /**
   * A nested binding rather than a view: it comes from IncludeToolbarBinding.bind on the included
   * layout's root, so toolbar views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCount;

  private ActivityRecentSearchEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnDelete, @NonNull CheckBox checkSelectAll,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout layoutToolbar, @NonNull RecyclerView recyclerView,
      @NonNull TextView textCount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.checkSelectAll = checkSelectAll;
    this.includeToolbar = includeToolbar;
    this.layoutHeader = layoutHeader;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentSearchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentSearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, inflates without attaching so the layout root is returned. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_recent_search_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentSearchEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.check_select_all;
      CheckBox checkSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (checkSelectAll == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a plain View, because only its presence is checked here; its class and
      // contents are left to the nested binding.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives the include's
      // root view.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      // Cast of the root to RelativeLayout happens only after all lookups succeed; a root of
      // another class throws ClassCastException here.
      return new ActivityRecentSearchEditBinding((RelativeLayout) rootView, btnCancel, btnDelete,
          checkSelectAll, binding_includeToolbar, layoutHeader, layoutToolbar, recyclerView,
          textCount);
    }
    // id still holds the id whose lookup failed, so the message names the first missing view, for
    // example check_select_all if both buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
