/*
 * Holds typed references to the views of the fragment_recent_search_places layout, including a
 * nested binding for an included empty-list layout. inflate either attaches the new root to a
 * parent or leaves it detached, then passes it to bind. bind checks each required id in a fixed
 * order and throws a NullPointerException naming the first absent view. Only bind builds
 * instances, so every field of a returned binding is non-null and fixed.
 */
package com.lorrilia.im.user.feature.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.common.R;

public final class FragmentRecentSearchPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final CheckBox checkSelectAll;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * The empty-state include is held as an IncludeEmptyUsingListBinding, so its two text views are
   * reachable through this field without any further lookup.
   */
  @NonNull
  public final IncludeEmptyUsingListBinding llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final View viewLine;

  /**
   * Only bind reaches this constructor, once all twelve child lookups have succeeded.
   */
  private FragmentRecentSearchPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnDelete, @NonNull CheckBox checkSelectAll,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutHeader,
      @NonNull FrameLayout layoutLoading, @NonNull ConstraintLayout layoutToolbar,
      @NonNull LinearLayout llBtn, @NonNull IncludeEmptyUsingListBinding llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull TextView textCount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.checkSelectAll = checkSelectAll;
    this.imgBack = imgBack;
    this.layoutHeader = layoutHeader;
    this.layoutLoading = layoutLoading;
    this.layoutToolbar = layoutToolbar;
    this.llBtn = llBtn;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.textCount = textCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentSearchPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentSearchPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root. attachToRoot
    // true would return the parent, and bind would fail or bind the wrong tree.
    View root = inflater.inflate(R.layout.fragment_recent_search_places, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that pass true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentSearchPlacesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups go in this order, and the first one that misses is the only id reported. A layout
      // lacking both img_back and view_line would report img_back.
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

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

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

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      View llEmpty = ViewBindings.findChildViewById(rootView, id);
      // This checks only that a view with the include's id exists. Its contents are checked by the
      // nested bind below.
      if (llEmpty == null) {
        break missingId;
      }
      // IncludeEmptyUsingListBinding.bind requires empty_text and empty_text2 under this view and
      // casts it to ConstraintLayout. If either text is missing, that call throws with the inner
      // id before the remaining outer lookups run.
      IncludeEmptyUsingListBinding binding_llEmpty = IncludeEmptyUsingListBinding.bind(llEmpty);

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

      id = R.id.view_line;
      // viewLine is typed as a plain View, so any view class with this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This casts the root to ConstraintLayout, so a root of another type throws a
      // ClassCastException here.
      return new FragmentRecentSearchPlacesBinding((ConstraintLayout) rootView, btnCancel,
          btnDelete, checkSelectAll, imgBack, layoutHeader, layoutLoading, layoutToolbar, llBtn,
          binding_llEmpty, recyclerView, textCount, viewLine);
    }
    // id holds whichever id was assigned last before the break, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
