/*
 * Gives typed access to the views of the activity_using_designated_list layout. These include a
 * toolbar, a loading overlay, a RecyclerView and an included empty-state layout wrapped in its own
 * IncludeEmptyUsingListBinding. inflate builds the view tree from the layout and passes it to
 * bind, which resolves each required child by id in a fixed order. The first view not found ends
 * the search, so the NullPointerException names just that id even when several views are absent.
 * The private constructor is called only when all of them are found.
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

public final class ActivityUsingDesignatedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Holds the nested binding over the included empty-state layout, not the included View itself.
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
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private ActivityUsingDesignatedListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityUsingDesignatedListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsingDesignatedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_using_designated_list, parent, false);
    // Reached only when attachToParent is true, which requires a non-null parent. The view is
    // added after inflation rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsingDesignatedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // The include is looked up as a plain View and is only turned into its own binding on the
      // next step.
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

      return new ActivityUsingDesignatedListBinding((ConstraintLayout) rootView, btnClose,
          binding_layoutEmpty, layoutLoading, layoutToolbar, loading, recyclerView, statusTextview,
          textTitle);
    }
    // id still holds the id of the lookup that failed. For example, if the RecyclerView is
    // missing, the message names the recycler_view resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
