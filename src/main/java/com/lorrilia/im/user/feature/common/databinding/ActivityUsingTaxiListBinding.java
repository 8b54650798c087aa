/*
 * Gives typed access to the activity_using_taxi_list layout, whose required views match the
 * designated-list binding in names and types. They are a close button, toolbar and title, a status
 * text, a loading overlay with a progress bar, a RecyclerView and an included empty-state layout
 * bound through IncludeEmptyUsingListBinding. The inflate overloads create the view tree and call
 * bind, which checks each child by id in a fixed order. It builds the binding only once all are
 * found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.lorrilia.im.user.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.common.R;

public final class ActivityUsingTaxiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * A binding over the included empty-state layout rather than a View; bind creates it right after
   * the include is found.
   */
  @NonNull
  public final IncludeEmptyUsingListBinding layoutEmpty;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusTextview;

  @NonNull
  public final TextView textTitle;

  /**
   * Reachable only through bind, so each field it sets has already passed that method's null
   * check.
   */
  private ActivityUsingTaxiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull IncludeEmptyUsingListBinding layoutEmpty,
      @NonNull FrameLayout layoutLoading, @NonNull ConstraintLayout layoutToolbar,
      @NonNull ContentLoadingProgressBar loading, @NonNull RecyclerView recyclerView,
      @NonNull TextView statusTextview, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutEmpty = layoutEmpty;
    this.layoutLoading = layoutLoading;
    this.layoutToolbar = layoutToolbar;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.statusTextview = statusTextview;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsingTaxiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsingTaxiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the inflated root itself. Attaching,
    // if asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_using_taxi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsingTaxiListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      IncludeEmptyUsingListBinding binding_layoutEmpty = IncludeEmptyUsingListBinding.bind(layoutEmpty);

      id = R.id.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_textview;
      TextView statusTextview = ViewBindings.findChildViewById(rootView, id);
      if (statusTextview == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. Binding a view tree with any
      // other root type ends in a ClassCastException here.
      return new ActivityUsingTaxiListBinding((ConstraintLayout) rootView, btnClose,
          binding_layoutEmpty, layoutLoading, layoutToolbar, loading, recyclerView, statusTextview,
          textTitle);
    }
    // For example, if only text_title were absent, every earlier lookup succeeds and the message
    // names the text_title resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
