/*
 * Binds the views of the fragment_reservation layout to typed public fields. inflate creates the
 * tree and hands the root to bind, which resolves each child by ID and then calls the private
 * constructor. A missing child ends binding with a NullPointerException naming that ID. Unlike the
 * other bindings, the root is kept only in rootView.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorrilia.im.R;

public final class FragmentReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView btnTooltip;

  /**
   * Found by ID like the other children and required to be a FragmentContainerView. A view of
   * another type under this ID would fail when assigned to the field.
   */
  @NonNull
  public final FragmentContainerView fragmentView;

  @NonNull
  public final LinearLayout llReservationTop;

  @NonNull
  public final ViewPager2 pagerReservation;

  @NonNull
  public final TabLayout tabReservation;

  /**
   * Called only from bind once every lookup has succeeded. Arguments must stay in the same order
   * as that call.
   */
  private FragmentReservationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnNext, @NonNull ImageView btnTooltip,
      @NonNull FragmentContainerView fragmentView, @NonNull LinearLayout llReservationTop,
      @NonNull ViewPager2 pagerReservation, @NonNull TabLayout tabReservation) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.btnTooltip = btnTooltip;
    this.fragmentView = fragmentView;
    this.llReservationTop = llReservationTop;
    this.pagerReservation = pagerReservation;
    this.tabReservation = tabReservation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout parameters. The root is attached here only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and must contain all the required IDs. The root's type is
   * checked only by the cast in the final return, after every lookup has passed.
   */
  @NonNull
  public static FragmentReservationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_tooltip;
      ImageView btnTooltip = ViewBindings.findChildViewById(rootView, id);
      if (btnTooltip == null) {
        break missingId;
      }

      id = R.id.fragmentView;
      FragmentContainerView fragmentView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentView == null) {
        break missingId;
      }

      id = R.id.ll_reservation_top;
      LinearLayout llReservationTop = ViewBindings.findChildViewById(rootView, id);
      if (llReservationTop == null) {
        break missingId;
      }

      id = R.id.pager_reservation;
      ViewPager2 pagerReservation = ViewBindings.findChildViewById(rootView, id);
      if (pagerReservation == null) {
        break missingId;
      }

      id = R.id.tab_reservation;
      TabLayout tabReservation = ViewBindings.findChildViewById(rootView, id);
      if (tabReservation == null) {
        break missingId;
      }

      // The single cast of the root. A root of another type throws ClassCastException here, even
      // though every child was found.
      return new FragmentReservationBinding((ConstraintLayout) rootView, btnCancel, btnNext,
          btnTooltip, fragmentView, llReservationTop, pagerReservation, tabReservation);
    }
    // id still holds the ID whose lookup broke out of the block. Its full resource name, ending in
    // id/ and the entry, becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
