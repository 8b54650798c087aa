/*
 * Binds the views of fragment_coupon_have: a ConstraintLayout root holding a clearable text field,
 * a content-loading progress bar, a RecyclerView and a text view. inflate builds the tree and
 * passes it to bind, which finds the four children in a fixed order and builds the holder. The
 * first child not found stops the search and raises a NullPointerException naming its id.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;
import com.lorrilia.im.user.core.ui.customview.ClearableEditText;

/**
 * Holds direct references to the views of R.layout.fragment_coupon_have.
 */
public final class FragmentCouponHaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearableEditText editCoupon;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textRegister;

  /**
   * Every field is final and set only here, so a binding's references never change after bind.
   */
  private FragmentCouponHaveBinding(@NonNull ConstraintLayout rootView, @NonNull ClearableEditText editCoupon, @NonNull ContentLoadingProgressBar loading, @NonNull RecyclerView recyclerView, @NonNull TextView textRegister) {
    this.rootView = rootView;
    this.editCoupon = editCoupon;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.textRegister = textRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponHaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponHaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it even though the root
    // is not attached yet.
    View root = inflater.inflate(R.layout.fragment_coupon_have, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponHaveBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order edit_coupon, loading, recycler_view, text_register, so when
    // several are missing only the first is reported.
    missingId: {
      id = R.id.edit_coupon;
      ClearableEditText editCoupon = ViewBindings.findChildViewById(rootView, id);
      if (editCoupon == null) {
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

      id = R.id.text_register;
      TextView textRegister = ViewBindings.findChildViewById(rootView, id);
      if (textRegister == null) {
        break missingId;
      }

      // The cast requires the root of fragment_coupon_have to be a ConstraintLayout.
      return new FragmentCouponHaveBinding((ConstraintLayout) rootView, editCoupon, loading, recyclerView, textRegister);
    }
    // Reached only after a break, with id still holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
