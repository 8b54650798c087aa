/*
 * Binds the views of the activity_select_card_method layout to typed public fields so callers can
 * reach them without findViewById. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order and wraps the toolbar and footer
 * includes in their own binding classes. Only when every lookup succeeds does it call the private
 * constructor. The first child that is missing stops the lookups and raises NullPointerException
 * naming that id, so a returned instance has every field set.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivitySelectCardMethodBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  /**
   * Holds the IncludeToolbarBinding built from the view found by R.id.include_toolbar, not that
   * view itself.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutToolbar;

  /**
   * Holds the ItemFooterCardListBinding built from the view found by R.id.ll_footer, not the raw
   * view.
   */
  @NonNull
  public final ItemFooterCardListBinding llFooter;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerviewCardList;

  private ActivitySelectCardMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegister, @NonNull ConstraintLayout constraintLayout10,
      @NonNull IncludeToolbarBinding includeToolbar, @NonNull FrameLayout layoutLoading,
      @NonNull LinearLayout layoutToolbar, @NonNull ItemFooterCardListBinding llFooter,
      @NonNull ProgressBar loading, @NonNull RecyclerView recyclerviewCardList) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.constraintLayout10 = constraintLayout10;
    this.includeToolbar = includeToolbar;
    this.layoutLoading = layoutLoading;
    this.layoutToolbar = layoutToolbar;
    this.llFooter = llFooter;
    this.loading = loading;
    this.recyclerviewCardList = recyclerviewCardList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCardMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCardMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params but returns the layout's
    // own root, which bind needs. The root is then added by hand. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_card_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCardMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so after a break id still names the view that was not
    // found, and the first missing one in this order is reported. findChildViewById searches only
    // below rootView and never matches rootView itself.
    missingId: {
      id = R.id.btn_register;
      // The declared type adds a cast here: a child with this id but of another class throws
      // ClassCastException rather than the missing-id error.
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before any later lookup runs.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      View llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }
      ItemFooterCardListBinding binding_llFooter = ItemFooterCardListBinding.bind(llFooter);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerview_card_list;
      RecyclerView recyclerviewCardList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCardList == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups pass; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivitySelectCardMethodBinding((ConstraintLayout) rootView, btnRegister,
          constraintLayout10, binding_includeToolbar, layoutLoading, layoutToolbar, binding_llFooter,
          loading, recyclerviewCardList);
    }
    // Example: if only R.id.loading is absent, every earlier lookup passes, break leaves id at
    // R.id.loading, and the message ends with that id's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
