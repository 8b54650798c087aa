/*
 * Binds the fragment_receivable_change_payment layout, rooted in a RelativeLayout, to fields for a
 * next button, a FrameLayout container, a LinearLayout and a RecyclerView. inflate builds the tree
 * and hands its root to bind. bind finds btn_next, layout_container, ll_top_business and
 * recyclerView in that order and calls the private constructor only when all four exist; otherwise
 * it throws an exception naming the first one missing.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class FragmentReceivableChangePaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout llTopBusiness;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentReceivableChangePaymentBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull Button btnNext,
                                                 @NonNull FrameLayout layoutContainer,
                                                 @NonNull LinearLayout llTopBusiness,
                                                 @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutContainer = layoutContainer;
    this.llTopBusiness = llTopBusiness;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays unattached and its XML layout_* attributes produce no
   * LayoutParams.
   */
  @NonNull
  public static FragmentReceivableChangePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for LayoutParams and, when attachToParent is true, for addView, so it must then
   * be non-null.
   */
  @NonNull
  public static FragmentReceivableChangePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_receivable_change_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivableChangePaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if only recyclerView is absent, the first three lookups pass, id equals
    // R.id.recyclerView at the break and the message names recyclerView.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_business;
      LinearLayout llTopBusiness = rootView.findViewById(id);
      if (llTopBusiness == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another type throws
      // ClassCastException after all lookups have passed.
      return new FragmentReceivableChangePaymentBinding((RelativeLayout) rootView, btnNext,
          layoutContainer, llTopBusiness, recyclerView);
    }
    // getResourceName maps the saved id to its package:type/entry name; the NullPointerException
    // keeps bind from ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
