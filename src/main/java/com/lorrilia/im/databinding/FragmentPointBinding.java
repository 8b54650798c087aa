/*
 * Binds the fragment_point layout to fields for a call button, a coupon container, several text
 * views and a plain View. inflate creates the tree and passes the root to bind. bind looks up ten
 * children in a fixed order and builds the binding through the private constructor only if all are
 * found; otherwise it throws an exception naming the first missing id. getRoot returns the root
 * cast to ConstraintLayout.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class FragmentPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final ConstraintLayout llCoupon;

  @NonNull
  public final TextView textEstimatedAmount;

  @NonNull
  public final TextView textExpect;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointPrice;

  @NonNull
  public final TextView tvPointTitle;

  /**
   * Typed as plain View, so any widget class at view_line satisfies bind; only its absence is an
   * error.
   */
  @NonNull
  public final View viewLine;

  /**
   * Called only from bind once every lookup has returned non-null.
   */
  private FragmentPointBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCall,
      @NonNull ConstraintLayout llCoupon, @NonNull TextView textEstimatedAmount,
      @NonNull TextView textExpect, @NonNull TextView tvDistance, @NonNull TextView tvExplain,
      @NonNull TextView tvPoint, @NonNull TextView tvPointPrice, @NonNull TextView tvPointTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.llCoupon = llCoupon;
    this.textEstimatedAmount = textEstimatedAmount;
    this.textExpect = textExpect;
    this.tvDistance = tvDistance;
    this.tvExplain = tvExplain;
    this.tvPoint = tvPoint;
    this.tvPointPrice = tvPointPrice;
    this.tvPointTitle = tvPointTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the view is not attached and its XML layout_* attributes produce no
   * LayoutParams.
   */
  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back. Attaching follows and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every field except viewLine narrows findViewById's result by assignment, so a view of the
    // wrong class under its id throws ClassCastException before the null check.
    missingId: {
      id = R.id.btn_call;
      Button btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      ConstraintLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      // Example: if btn_call and ll_coupon are found but text_estimated_amount is not, id equals
      // R.id.text_estimated_amount at the break and the exception names it.
      id = R.id.text_estimated_amount;
      TextView textEstimatedAmount = rootView.findViewById(id);
      if (textEstimatedAmount == null) {
        break missingId;
      }

      id = R.id.text_expect;
      TextView textExpect = rootView.findViewById(id);
      if (textExpect == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_price;
      TextView tvPointPrice = rootView.findViewById(id);
      if (tvPointPrice == null) {
        break missingId;
      }

      id = R.id.tv_point_title;
      TextView tvPointTitle = rootView.findViewById(id);
      if (tvPointTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all ten lookups, so a root of
      // another type fails with ClassCastException at this point.
      return new FragmentPointBinding((ConstraintLayout) rootView, btnCall, llCoupon,
          textEstimatedAmount, textExpect, tvDistance, tvExplain, tvPoint, tvPointPrice,
          tvPointTitle, viewLine);
    }
    // Only reached by a break; getResourceName converts the saved id to its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
