/*
 * Inflates or wraps the business-arrival dialog layout, whose root must be a ConstraintLayout. It
 * keeps typed references to a call button, a close button, a centre guideline, a bottom row and
 * seven text views. Both inflate overloads go through bind. bind resolves eleven child IDs in
 * field order and returns a complete instance, or throws naming the first ID that is missing. The
 * root is also exposed as layoutContainer.
 */
package com.lorrilia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.lorrilia.im.R;

public final class DialogBusinessArriveBinding implements ViewBinding {
  /**
   * Returned by getRoot and passed again as layoutContainer, so both refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final Button btnClose;

  /**
   * A Guideline is a view in the hierarchy, so it is found by findViewById like any other child
   * and must be present too.
   */
  @NonNull
  public final Guideline guideCenter;

  /**
   * Set from the root cast in bind rather than from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoShow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Thirteen parameters filled only by bind, which calls this after every lookup returned
   * non-null.
   */
  private DialogBusinessArriveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCall, @NonNull Button btnClose, @NonNull Guideline guideCenter,
      @NonNull ConstraintLayout layoutContainer, @NonNull LinearLayout llBottom,
      @NonNull TextView textTitle, @NonNull TextView tvCancel, @NonNull TextView tvCarNumber,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvNoShow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnClose = btnClose;
    this.guideCenter = guideCenter;
    this.layoutContainer = layoutContainer;
    this.llBottom = llBottom;
    this.textTitle = textTitle;
    this.tvCancel = tvCancel;
    this.tvCarNumber = tvCarNumber;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNoShow = tvNoShow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessArriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses the parent for layout params but never attaches. addView does that when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static DialogBusinessArriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_business_arrive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessArriveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups follow the field order. For example, if tv_date and tv_title are both absent, the
    // block exits at tv_date, and tv_title is never queried.
    missingId: {
      id = R.id.btn_call;
      LinearLayout btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.guide_center;
      Guideline guideCenter = rootView.findViewById(id);
      if (guideCenter == null) {
        break missingId;
      }

      // Placed after three successful lookups. If the root is not a ConstraintLayout, the
      // ClassCastException is thrown here, but only when btn_call, btn_close and guide_center all
      // exist.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_show;
      TextView tvNoShow = rootView.findViewById(id);
      if (tvNoShow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the first and the fifth argument are the root view.
      return new DialogBusinessArriveBinding((ConstraintLayout) rootView, btnCall, btnClose,
          guideCenter, layoutContainer, llBottom, textTitle, tvCancel, tvCarNumber, tvDate, tvName,
          tvNoShow, tvTitle);
    }
    // id still holds the ID whose lookup returned null. For example, a missing tv_no_show gives a
    // message ending in a name of the form package:id/tv_no_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
