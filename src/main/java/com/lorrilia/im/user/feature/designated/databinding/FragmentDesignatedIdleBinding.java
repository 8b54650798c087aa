/*
 * Wraps the idle-screen layout, which has no data binding variables. bind looks up a confirm
 * button, a text view and three included layouts by id, wraps each include in its own binding
 * class, and throws with the resource name of the first view it cannot find. The inflate overloads
 * only inflate the layout and pass the root to bind, so every instance goes through the same
 * lookups.
 */
package com.lorrilia.im.user.feature.designated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.core.ui.databinding.ItemMainFavoriteBinding;
import com.lorrilia.im.user.core.ui.databinding.ItemMainGoalSearchTextBinding;
import com.lorrilia.im.user.core.ui.databinding.ItemMainStartSearchTextBinding;
import com.lorrilia.im.user.feature.designated.R;

public final class FragmentDesignatedIdleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFareConfirm;

  /**
   * Binding of the included layout rather than a raw view, so callers reach its children through
   * it.
   */
  @NonNull
  public final ItemMainFavoriteBinding layoutFavorite;

  @NonNull
  public final ItemMainGoalSearchTextBinding layoutGoalSearch;

  @NonNull
  public final ItemMainStartSearchTextBinding layoutStartSearch;

  /**
   * Refers to the same object as rootView, because the layout's root is itself this container.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView textView;

  private FragmentDesignatedIdleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFareConfirm, @NonNull ItemMainFavoriteBinding layoutFavorite,
      @NonNull ItemMainGoalSearchTextBinding layoutGoalSearch,
      @NonNull ItemMainStartSearchTextBinding layoutStartSearch,
      @NonNull ConstraintLayout llContainer, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnFareConfirm = btnFareConfirm;
    this.layoutFavorite = layoutFavorite;
    this.layoutGoalSearch = layoutGoalSearch;
    this.layoutStartSearch = layoutStartSearch;
    this.llContainer = llContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignatedIdleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignatedIdleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; attaching is done by hand below, and bind sees
    // the same subtree either way.
    View root = inflater.inflate(R.layout.fragment_designated_idle, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so in that case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignatedIdleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.btn_fare_confirm;
      Button btnFareConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnFareConfirm == null) {
        break missingId;
      }

      id = R.id.layout_favorite;
      View layoutFavorite = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorite == null) {
        break missingId;
      }
      // Wraps the included root in its own binding class, so callers reach its children through
      // layoutFavorite.
      ItemMainFavoriteBinding binding_layoutFavorite = ItemMainFavoriteBinding.bind(layoutFavorite);

      id = R.id.layout_goal_search;
      View layoutGoalSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoalSearch == null) {
        break missingId;
      }
      ItemMainGoalSearchTextBinding binding_layoutGoalSearch = ItemMainGoalSearchTextBinding.bind(layoutGoalSearch);

      id = R.id.layout_start_search;
      View layoutStartSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartSearch == null) {
        break missingId;
      }
      ItemMainStartSearchTextBinding binding_layoutStartSearch = ItemMainStartSearchTextBinding.bind(layoutStartSearch);

      // No lookup is needed because the root is the container; the cast requires the layout's root
      // to be a ConstraintLayout.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentDesignatedIdleBinding((ConstraintLayout) rootView, btnFareConfirm,
          binding_layoutFavorite, binding_layoutGoalSearch, binding_layoutStartSearch, llContainer,
          textView);
    }
    // id still holds the last id tried, so the message names the view that was missing; for
    // example, if only the goal-search include is absent, it names layout_goal_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
