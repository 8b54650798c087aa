/*
 * Binds the activity_card_selection layout, whose root is a RelativeLayout, to typed fields for
 * its ten required children. inflate builds the tree and calls bind; bind looks each child up
 * under the root in a fixed order, wraps the included toolbar in IncludeToolbarBinding, and hands
 * all of them to the private constructor. Whichever child is missing first ends the lookup with an
 * exception naming that id, so a binding exists only when every child was found.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class ActivityCardSelectionBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots of the other bindings here, this is a RelativeLayout; the
   * cast in bind and getRoot's return type both rely on it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final FrameLayout llLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * textTabBusiness and textTabPrivate are looked up last, after recyclerView, so a layout missing
   * both reports text_tab_business.
   */
  @NonNull
  public final TextView textTabBusiness;

  @NonNull
  public final TextView textTabPrivate;

  private ActivityCardSelectionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull TextView emptyText, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull FrameLayout layoutContainer, @NonNull LinearLayout layoutTab,
      @NonNull LinearLayout layoutToolbar, @NonNull FrameLayout llLoading,
      @NonNull RecyclerView recyclerView, @NonNull TextView textTabBusiness,
      @NonNull TextView textTabPrivate) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.emptyText = emptyText;
    this.includeToolbar = includeToolbar;
    this.layoutContainer = layoutContainer;
    this.layoutTab = layoutTab;
    this.layoutToolbar = layoutToolbar;
    this.llLoading = llLoading;
    this.recyclerView = recyclerView;
    this.textTabBusiness = textTabBusiness;
    this.textTabPrivate = textTabPrivate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false; with no parent, LayoutInflater builds
   * no parent-specific layout params for the root.
   */
  @NonNull
  public static ActivityCardSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that the layout's root, not parent, comes back;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_card_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardSelectionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so IncludeToolbarBinding.bind never receives
      // null; its result is what the includeToolbar field holds.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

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

      id = R.id.text_tab_business;
      TextView textTabBusiness = ViewBindings.findChildViewById(rootView, id);
      if (textTabBusiness == null) {
        break missingId;
      }

      id = R.id.text_tab_private;
      TextView textTabPrivate = ViewBindings.findChildViewById(rootView, id);
      if (textTabPrivate == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and throws ClassCastException otherwise, even though
      // all ten lookups already succeeded.
      return new ActivityCardSelectionBinding((RelativeLayout) rootView, btnNext, emptyText,
          binding_includeToolbar, layoutContainer, layoutTab, layoutToolbar, llLoading, recyclerView,
          textTabBusiness, textTabPrivate);
    }
    // id holds the last id assigned before the break, which is the missing one; getResourceName
    // renders it as a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
