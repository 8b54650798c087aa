/*
 * Keeps direct references to the views of the outstanding change-payment layout, whose root is a
 * FrameLayout. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, and hands the tree to bind. bind looks up nine ids in a fixed order. At the first absent
 * id it leaves the labelled block and throws a NullPointerException naming that id; only when all
 * nine are found does it construct the binding. Every field is final, so an instance reflects the
 * tree it was bound to and never looks views up again.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.R;

public final class FragmentOutstandingChangePaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final LinearLayout llTopBusiness;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView28;

  private FragmentOutstandingChangePaymentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnNext, @NonNull FrameLayout layoutContainer,
      @NonNull FrameLayout layoutLoading, @NonNull ConstraintLayout layoutToolbar,
      @NonNull LinearLayout llTopBusiness, @NonNull ProgressBar loading,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView28) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.layoutContainer = layoutContainer;
    this.layoutLoading = layoutLoading;
    this.layoutToolbar = layoutToolbar;
    this.llTopBusiness = llTopBusiness;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.textView28 = textView28;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutstandingChangePaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no parent layout params, and the
    // returned view is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutstandingChangePaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout root
    // itself rather than the parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_outstanding_change_payment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutstandingChangePaymentBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so the code after the block can name the view that was missing.
    int id;
    // Each break jumps past the return to the throw below. If btn_next is absent, for example, id
    // still holds R.id.btn_next.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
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

      id = R.id.ll_top_business;
      LinearLayout llTopBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llTopBusiness == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentOutstandingChangePaymentBinding((FrameLayout) rootView, btnBack, btnNext,
          layoutContainer, layoutLoading, layoutToolbar, llTopBusiness, loading, recyclerView,
          textView28);
    }
    // getResourceName gives the id's full package, type and entry name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
