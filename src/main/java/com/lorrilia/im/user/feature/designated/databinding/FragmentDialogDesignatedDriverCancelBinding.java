/*
 * Binds the fragment_dialog_designated_driver_cancel layout to typed fields, so callers can use
 * its button, text views and containers without looking them up. Either inflate overload builds
 * the view tree and passes it to bind. bind looks up each required child by id in a fixed order
 * and constructs the binding only after every lookup succeeds. The first absent view ends binding
 * with a NullPointerException naming its id. The root must be a ConstraintLayout, because bind
 * casts it and also exposes it as layoutContainer.
 */
package com.lorrilia.im.user.feature.designated.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrilia.im.user.feature.designated.R;

public final class FragmentDialogDesignatedDriverCancelBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; layoutContainer refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCallCancel;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvCallType;

  @NonNull
  public final TextView tvCancelDate;

  @NonNull
  public final TextView tvCompleteDate;

  @NonNull
  public final TextView tvDeparturePlace;

  @NonNull
  public final TextView tvDestinationPlace;

  @NonNull
  public final TextView tvDriverInsurance;

  @NonNull
  public final TextView tvDriverName;

  /**
   * The constructor is private, so every instance comes from bind, which has already rejected any
   * null view.
   */
  private FragmentDialogDesignatedDriverCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCallCancel, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutContainer, @NonNull TextView textSubTitle,
      @NonNull TextView textTitle, @NonNull TextView tvCallType, @NonNull TextView tvCancelDate,
      @NonNull TextView tvCompleteDate, @NonNull TextView tvDeparturePlace,
      @NonNull TextView tvDestinationPlace, @NonNull TextView tvDriverInsurance,
      @NonNull TextView tvDriverName) {
    this.rootView = rootView;
    this.btnCallCancel = btnCallCancel;
    this.layoutBottom = layoutBottom;
    this.layoutContainer = layoutContainer;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.tvCallType = tvCallType;
    this.tvCancelDate = tvCancelDate;
    this.tvCompleteDate = tvCompleteDate;
    this.tvDeparturePlace = tvDeparturePlace;
    this.tvDestinationPlace = tvDestinationPlace;
    this.tvDriverInsurance = tvDriverInsurance;
    this.tvDriverName = tvDriverName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDesignatedDriverCancelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDesignatedDriverCancelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // without adding the root to it; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.fragment_dialog_designated_driver_cancel, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDesignatedDriverCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and jumps to the error code while id
    // still holds the failed lookup; reaching the return means all eleven child lookups succeeded.
    missingId: {
      id = R.id.btn_call_cancel;
      Button btnCallCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCancel == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no id and no null check, and the lookup
      // below searches only under rootView and would not find it anyway; the cast throws
      // ClassCastException if the layout root is another type.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.text_sub_title;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_call_type;
      TextView tvCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvCallType == null) {
        break missingId;
      }

      id = R.id.tv_cancel_date;
      TextView tvCancelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDate == null) {
        break missingId;
      }

      id = R.id.tv_complete_date;
      TextView tvCompleteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteDate == null) {
        break missingId;
      }

      id = R.id.tv_departure_place;
      TextView tvDeparturePlace = ViewBindings.findChildViewById(rootView, id);
      if (tvDeparturePlace == null) {
        break missingId;
      }

      id = R.id.tv_destination_place;
      TextView tvDestinationPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationPlace == null) {
        break missingId;
      }

      id = R.id.tv_driver_insurance;
      TextView tvDriverInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverInsurance == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      // The same cast root is passed as both rootView and layoutContainer.
      return new FragmentDialogDesignatedDriverCancelBinding((ConstraintLayout) rootView,
          btnCallCancel, layoutBottom, layoutContainer, textSubTitle, textTitle, tvCallType,
          tvCancelDate, tvCompleteDate, tvDeparturePlace, tvDestinationPlace, tvDriverInsurance,
          tvDriverName);
    }
    // id holds the lookup that returned null; for example, a missing tv_call_type produces a
    // message ending in its full resource name, in the form package:id/tv_call_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
