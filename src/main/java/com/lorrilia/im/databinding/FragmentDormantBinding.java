/*
 * Binds the fragment_dormant layout: a button, a loading FrameLayout, two TextViews and one
 * included title layout. inflate delegates to bind, which resolves these by id and hands them to
 * the private constructor. The included layout is exposed as its own ItemImTitleBinding, so its
 * children are reached through imTitleLayout rather than directly.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentDormantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClear;

  /**
   * Nested binding for the included title layout, built in bind from the view found at
   * im_title_layout.
   */
  @NonNull
  public final ItemImTitleBinding imTitleLayout;

  @NonNull
  public final FrameLayout llLoading;

  @NonNull
  public final TextView tvSubConts;

  @NonNull
  public final TextView tvTt;

  private FragmentDormantBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClear,
      @NonNull ItemImTitleBinding imTitleLayout, @NonNull FrameLayout llLoading,
      @NonNull TextView tvSubConts, @NonNull TextView tvTt) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.imTitleLayout = imTitleLayout;
    this.llLoading = llLoading;
    this.tvSubConts = tvSubConts;
    this.tvTt = tvTt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDormantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDormantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, and attaching is done below, so a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_dormant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDormantBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.im_title_layout;
      // Fetched as a plain View and only null-checked here before the next line wraps it. A
      // missing include is therefore reported under im_title_layout, like any other missing view.
      View imTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (imTitleLayout == null) {
        break missingId;
      }
      ItemImTitleBinding binding_imTitleLayout = ItemImTitleBinding.bind(imTitleLayout);

      id = R.id.ll_loading;
      FrameLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tv_sub_conts;
      TextView tvSubConts = ViewBindings.findChildViewById(rootView, id);
      if (tvSubConts == null) {
        break missingId;
      }

      id = R.id.tv_tt;
      TextView tvTt = ViewBindings.findChildViewById(rootView, id);
      if (tvTt == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; otherwise the cast fails with
      // ClassCastException.
      return new FragmentDormantBinding((ConstraintLayout) rootView, btnClear, binding_imTitleLayout,
          llLoading, tvSubConts, tvTt);
    }
    // Reached only through break, with id naming the first lookup that returned null. For example,
    // it names ll_loading when the button and title include were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
